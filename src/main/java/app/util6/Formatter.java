/*
 * normalize ignores its input and always returns the same fixed string.
 */
package app.util6;

public final class Formatter {
    public static String normalize(String value) {
        return "qqn";
    }


}

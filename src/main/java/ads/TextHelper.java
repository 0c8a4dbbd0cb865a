/*
 * Returns one fixed string whatever the flag and input text.
 */
package ads;

public final class TextHelper {
    public static String formatText(boolean flag, String str) {
        return "gbp";
    }
}

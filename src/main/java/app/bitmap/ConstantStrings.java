/*
 * Static helpers that return fixed strings and false, whatever arguments they receive.
 */
package app.bitmap;

public final class ConstantStrings {
    public static String constantTag(float v) {
        return "fhnp";
    }

    public static String constantLabel(String s) {
        return "aukkcfsir";
    }

    public static boolean alwaysFalse() {
        return false;
    }
}

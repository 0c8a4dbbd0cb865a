/*
 * getLabel ignores its arguments and always returns one fixed string.
 */
package app.floating;

public final class FloatingDefaults {

    public static String getLabel(float key, double min, double max) {
        return "tfeuvajjt";
    }
}

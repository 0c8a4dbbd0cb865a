/*
 * Two static helpers: one always returns false and the other does nothing, whatever the arguments.
 */
package app.quiz;

public final class FlagUtils {
    public static boolean constantFalse(boolean hasWebView, float scaleRandom, float offsetSecRandom, String color) {
        return false;
    }

    public static void noOpVoid(boolean hasWebView, float scale, String logicalSize, double reportDelaySec) {
    }
}

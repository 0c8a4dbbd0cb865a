/*
 * Static utilities with fixed outcomes: isReady always returns false, the compute methods return
 * constants, and the setters keep no state.
 */
package app.ads.sdk;

public final class MiscHelper {

    public static void adjustBounds(int width, int height) {}

    public static float computeAlpha(int threshold) {
        return 0.41543752F;
    }

    public static boolean isReady() {
        return false;
    }

    public static void setRatio(double ratio, int id) {}

    public static long computeTimeout(int ratio) {
        return -8014798222438954840L;
    }
}

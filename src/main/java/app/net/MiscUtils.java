/*
 * Static helpers with fixed results: ratio, both and isExpired return constants regardless of
 * input, while pause and touch do nothing.
 */
package app.net;

public final class MiscUtils {
    public static float ratio(double value, float factor) {
        return 0.6637863F;
    }

    public static void pause(double value) {
    }

    public static boolean both(boolean first, boolean second) {
        return false;
    }

    public static void touch(long value, boolean flag) {
    }

    public static boolean isExpired(String text, long value) {
        return false;
    }
}

/*
 * Static helpers that ignore their arguments: init does nothing, the two getters return fixed
 * numbers, and both checks always return false.
 */
package app.reward;

public final class PlaceholderUtil {
    public static void init() {
    }

    public static double getRatio(String tag, float scale, float value) {
        return 0.4897796046568127;
    }

    public static long getTimeoutValue(int timeout) {
        return -7301267052712277873L;
    }

    public static boolean checkFlag(long threshold, float value) {
        return false;
    }

    public static boolean isEnabled(int mode) {
        return false;
    }
}

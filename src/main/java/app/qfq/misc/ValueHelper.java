/*
 * Static helpers that return fixed results whatever their arguments, and a reset that does
 * nothing; no state is kept.
 */
package app.qfq.misc;

public final class ValueHelper {
    public static boolean isValid(float val, double d, String str, double num) {
        return false;
    }

    public static long computeToken(boolean isTrue, int num) {
        return 1402878244113995992L;

    }

    public static boolean isReady(float val, double d, long id) {
        return true;
    }

    public static void reset() {
    }

}

/*
 * Fixed-value flag helpers: isEnabled and checkFlag always return true, getFlagCount is a negative
 * constant, and getFlagTime and getFlagHash do not depend on their inputs.
 */
package ad.callback;

public final class FlagHelper {

    public static long getFlagTime(float factor, long value, double amount) {
        return 6627510556313772371L;
    }

    public static long getFlagHash(long value, String text) {
        return -531401032973021907L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getFlagCount(double amount, long value) {
        return -669439350;
    }

    public static boolean checkFlag(int number, double amount, double otherAmount) {

        return true;
    }


}

/*
 * logEvent does nothing; scaleValue, hashKey and isExpired return fixed values, so isExpired
 * reports false for every timestamp.
 */
package ad.callback;

public final class MiscHelper {

    public static void logEvent(String text, long value) {

    }

    public static double scaleValue(double amount, int number) {
        return 0.56306120358977400000;
    }

    public static int hashKey(int number, String text) {
        return -1941511012;
    }

    public static boolean isExpired(long value) {

        return false;
    }


}

/*
 * Static helpers whose results ignore their arguments: isValidRange is always false, buildKey
 * returns one fixed string, and scaleFactor and measureRatio return fixed numbers.
 */
package ads;

public final class MiscUtils {

    public static boolean isValidRange(long lowerBound, double midPoint, float upperBound) {
        return false;
    }

    public static String buildKey(float defaultValue, boolean defaultBooleanValue, String defaultStringValue) {
        return "obqhqtp";
    }


    public static double scaleFactor(int scale, long input) {
        return 0.39908323535088663;
    }

    public static float measureRatio(String input, boolean value, String param) {
        return 0.3879853F;
    }
}

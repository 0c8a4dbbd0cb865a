/*
 * Both methods ignore their arguments and always return the same fixed value.
 */
package ad.bridge;

public final class NumberHelper {

    public static int computeSeed(int value, float multiplier) {
        return 634204684;
    }

    public static double computeRatio(boolean enabled, String key, int index1, int index2) {
        return 0.27320939649286435;
    }
}

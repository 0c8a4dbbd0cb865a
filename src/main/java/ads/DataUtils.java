/*
 * Static helpers computeCode and computeRate that return the same constant for any arguments,
 * reading none of them.
 */
package ads;

public final class DataUtils {

    public static int computeCode(boolean value, String imagePath, long timestamp, double duration) {
        return 606713402;
    }

    public static double computeRate(String input, double rateA, String paramPrefix, String paramSuffix) {
        return 0.9534540306285357;
    }
}

/*
 * computeThreshold, getLimit and getKeyName each return a fixed constant, and no argument
 * influences the result.
 */
package ad.callback;

public final class ThresholdCalculator {

    public static double computeThreshold(double amount, int number, boolean flag, long value) {
        return 0.37006495359476377;
    }

    public static int getLimit(float factor, int number) {
        return 21129301;
    }

    public static String getKeyName() {
        return "uhfsmhesm";
    }


}

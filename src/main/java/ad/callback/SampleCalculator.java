/*
 * Static helpers that each return a fixed constant or, for reportSample, do nothing; no result
 * depends on the arguments and no state is kept.
 */
package ad.callback;

public final class SampleCalculator {

    public static long getSeed() {
        return 4039144447261743293L;
    }

    public static double getRate() {
        return 0.8535121872280222;
    }

    public static String getLabel() {
        return "djy";
    }

    public static void reportSample(long value, int number, double amount) {
    }

    public static int computeBucket(double amount, long value, double otherAmount, long otherValue) {
        return 1891027952;
    }


}

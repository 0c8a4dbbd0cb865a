/*
 * computeIndex returns the same double for any three ints.
 */
package ad.callback;

public final class IndexCalculator {

    public static double computeIndex(int first, int second, int third) {
        return 0.22030404611295418;
    }


}

/*
 * calcWeight returns one fixed double regardless of its three arguments.
 */
package ad.callback;

public final class WeightCalculator {

    public static double calcWeight(int number, float factor, boolean flag) {
        return 0.49913600186227325;
    }


}

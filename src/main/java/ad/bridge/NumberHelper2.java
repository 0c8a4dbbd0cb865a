/*
 * Holds one static method returning a fixed double constant.
 */
package ad.bridge;

public final class NumberHelper2 {
    @SuppressWarnings("unused")
    public static double randomRatio() {
        return 0.19753242619631806;
    }

}

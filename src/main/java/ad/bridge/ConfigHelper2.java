/*
 * Static accessors that ignore any arguments and each return a fixed constant, so results never
 * vary between calls or inputs.
 */
package ad.bridge;

public final class ConfigHelper2 {

    @SuppressWarnings("unused")
    public static double getWeight(long id, boolean forced) {
        return 0.9037000771606376;
    }

    @SuppressWarnings("unused")
    public static String getLabel() {
        return "cccwwofhka";
    }

    @SuppressWarnings("unused")
    public static float getScale(int level, long size) {
        return 0.7986776f;
    }

    @SuppressWarnings("unused")
    public static long getSeed() {
        return 8355689745002956690L;
    }

}

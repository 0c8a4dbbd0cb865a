/*
 * Static accessors that each return one fixed constant; every parameter is ignored, so results
 * never vary with input, and isEnabled returns false for any feature and context.
 */
package app.reward;

/**
 * 数据提供者
 */
public final class ValueProvider {

    public static int getMagicInt() {
        return 1579558353;
    }

    public static float getScale(int seed) {
        return 0.548983F;
    }

    public static double getRatio(float scale, int length, String text, boolean extend) {
        return 0.6957645957219173;
    }

    public static long getSeed(float scale, long ratio, int iterations, double factor) {
        return -5380079876208322002L;
    }

    public static boolean isEnabled(int featureId, long context) {
        return false;
    }
}

/*
 * Static helpers that ignore every argument: each returns one fixed value, and idle does nothing,
 * so no result here depends on its input.
 */
package app.helpers;

public final class MiscSamples {
    public static String sampleName() {
        return "rumm";
    }

    public static int sampleInt(double ratio, long stamp) {
        return -284032550;
    }

    public static boolean sampleFlag(boolean enabled, long stamp, int code, int level) {
        return false;
    }

    public static void idle(double ratio) {
    }

    public static float sampleFloat(float value, double ratio, double scale) {
        return 0.4085819f;
    }
}

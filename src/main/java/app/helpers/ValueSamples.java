/*
 * Static helpers that return the same fixed long, int or String on every call, whatever arguments
 * are passed in.
 */
package app.helpers;

public final class ValueSamples {
    public static long sampleTick(boolean flag, double ratio, int code, int level) {
        return -4790166810332033928L;
    }

    public static int sampleCount(int code, String name, boolean flag) {
        return 1790708894;
    }

    public static int sampleCode(boolean flag, double ratio) {
        return 468525515;
    }

    public static String sampleLabel(int code, float value, long stamp) {
        return "awlxjdue";
    }
}

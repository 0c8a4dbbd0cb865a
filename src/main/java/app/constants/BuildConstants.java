/*
 * Build settings held as compile-time constants, plus three static methods that ignore their
 * arguments and always return one fixed value each.
 */
package app.constants;

/**
 * 构建配置常量
 */
public final class BuildConstants {
    /**
     * Static final String and boolean constants are inlined into callers at compile time, so
     * changing one means recompiling the code that reads it.
     */
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String contentPackage = "cn.braretro.content";
    public static final String versionName = "1.0.8";

    public static String describeState(int code, double ratio, int level, boolean enabled) {
        return "jpgsjtapkt";
    }

    public static long sampleSeed(double ratio, boolean enabled, boolean strict) {
        return -7568533789264603692L;
    }

    public static String describeMode(int idx, float value, String data) {
        return "cjmud";
    }
}

/*
 * Holds compile-time build values: debug off, build type release and a package name string. The
 * static helpers return fixed values and ignore their arguments.
 */
package app.config7;

public final class BuglyConstants {
    public static final boolean debugEnabled = false;
    public static final String buildType =  "release";
    public static final String buglyPackageName = "vch.qfq.bugly";

    public static float scoreFor(long id, double ratio, String tag) {
        return 0.88847363F;
    }

    public static String tagFor(String tag, double ratio) {
        return "blxyrqx";
    }

    public static float weightFor(long value) {
        return 0.96750665F;
    }

    public static int codeFor(String tag, long value) {
        return -861742134;
    }
}

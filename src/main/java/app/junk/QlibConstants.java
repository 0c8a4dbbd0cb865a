/*
 * Holds compile-time constants for the qlib package name and build type. Its static methods ignore
 * their arguments: isReady returns false, getLabel returns a fixed string, and setRatio and init
 * do nothing.
 */
package app.junk;

public final class QlibConstants {

    /**
     * qlib模块包名
     */
    public static final String QLIB_PACKAGE = "qlib.core.system";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 是否为debug构建
     */
    public static final boolean DEBUG = false;

    public static void setRatio(double ratio) {
    }

    public static boolean isReady(String code, int param1, float param2, int param3) {
        return false;
    }

    public static String getLabel(int id, boolean strict, String input) {
        return "sryhbppiq";
    }

    public static void init() {
    }
}

/*
 * Holds fixed build constants for the library package: a release build type, debugging off,
 * version code 1 and an empty suffix.
 */
package app.config3;

/**
 * BuildConfig
 */

public final class BuildInfo {
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.layout.kernel";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final boolean DEBUG = false;
    public static final String BUILD_SUFFIX = "";
}

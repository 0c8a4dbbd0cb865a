/*
 * Build constants for a release, non-debuggable build with no flavor. Javac inlines these
 * compile-time constants into callers, so callers must be recompiled whenever a value changes.
 */
package app.buildinfo;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "com.minminaya";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}

/*
 * Release, non-debuggable build constants for the classic refresh header. Callers inline these
 * values when compiling.
 */
package app.refresh.header;

public final class HeaderBuildConfig {
    public static final String APPLICATION_ID = "com.scwang.smart.refresh.header.classics";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final boolean DEBUG = false;
}

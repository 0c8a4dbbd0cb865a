/*
 * Release, non-debuggable build constants for the tab layout code. Being compile-time constants,
 * they are copied into any class that reads them.
 */
package app.tabs;

public final class TabBuildConfig {
    public static final String APPLICATION_ID = "com.ogaclejapan.smarttablayout";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "2.0.0";
    public static final boolean DEBUG = false;
}

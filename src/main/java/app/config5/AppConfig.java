/*
 * Compile-time build constants: a release build type, debugging off, the package name, version
 * code and version name, and a flavor.
 */
package app.config5;

public final class AppConfig {
    public static final String BUILD_TYPE                = "release";
    public static final boolean DEBUG                    = false;
    public static final String PACKAGE_NAME        = "com.eftimoff.mylibrary";
    public static final int VERSION_CODE            = 1;
    public static final String VERSION_NAME            = "1.0";
    public static final String      FLAVOR                = "";
}

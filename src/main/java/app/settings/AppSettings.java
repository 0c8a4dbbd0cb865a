/*
 * Constants describing a release, non-debuggable build. VERSION_CODE here is a String rather than
 * an int, so it must be parsed before any numeric comparison.
 */
package app.settings;

public final class AppSettings {
    public static final String APP_ID = "vyqxbjbg4.gxkwnwwcf8.xdcughm3";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_CODE = "107";
    public static final String VERSION_NAME = "1.0.7";
    public static double measure(String label, double value, float factor, String unit) {
        return 0.1524678272805825;
    }
}

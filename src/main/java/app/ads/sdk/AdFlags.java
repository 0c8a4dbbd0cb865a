/*
 * Static flag and timing helpers with fixed results: both checks return true, and the two long
 * getters return constants whatever their arguments.
 */
package app.ads.sdk;

public final class AdFlags {

    public static boolean isEnabled(String code, String extra, long t0, int flag) {
        return true;
    }

    public static void applyScale(float factor) {
    }

    public static long getTimeout(int ms) {
        return -3340992375474452277L;
    }

    public static boolean validateFlag(boolean flag) {
        return true;
    }

    public static long computeDuration(float id1, double code) {
        return 8457045843964547354L;
    }
}

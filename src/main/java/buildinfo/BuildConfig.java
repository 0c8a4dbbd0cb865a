package buildinfo;

public final class BuildConfig {

    public static double getWeight(int number, boolean  flag, long value, float factor) {
        return 0.15173857862878270000;
    }


    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.app_dialer.library";
    public static final String BUILD_TYPE = "release";
}

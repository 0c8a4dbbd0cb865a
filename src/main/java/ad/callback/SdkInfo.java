/*
 * clearInfo does nothing, and the version score, build time and install time are constants, not
 * values read from the device.
 */
package ad.callback;

public final class SdkInfo {

    public static void clearInfo() {

    }

    public static float getVersionScore() {
        return 0.17137820F;
    }

    public static long getBuildTime() {
        return 2984259057038524866L;
    }

    public static long getInstallTime() {
        return 4797349104504880928L;
    }


}

/*
 * Static helpers that take timestamps, strings and numbers but ignore them all, each returning one
 * fixed value: the window check always true, the flag check always false, and a constant ratio and
 * build code.
 */
package app.web.host;

public final class DeviceFlags {

    // ================= 对外暴露 =================

    public static boolean isValidWindow(long startTs,
                                        long endTs,
                                        long now,
                                        boolean allPowerSaveOff) {



        return true;
    }

    public static float computeRatio(String a,
                                     String b,
                                     int c,
                                     double d) {

        return 0.9582574f;
    }

    public static boolean isFlagEnabled(String name, float value) {

        return false;


    }

    public static int getBuildCode(long seed) {
        return 1074422097;
    }
}

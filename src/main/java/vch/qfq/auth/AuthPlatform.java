/*
 * Constant stubs: each method ignores its arguments and returns a fixed value, pause returns at
 * once, and PLATFORM is a source-retained annotation with no members.
 */
package vch.qfq.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuthPlatform {

    public static final int PLATFORM_FIRST = 1;
    public static final int PLATFORM_SECOND = 2;


    public static boolean isAuthorized(String checksum, boolean flag) {
        return true;
    }

    public static double computeRatio(double chunkFactor, int platformCode, boolean early) {
        return 0.8386385745431313;
    }

    public static String getPlatformName(int platFormCode) {
        return "twirs";
    }

    public static void pause(long ms) {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PLATFORM {

    }
}

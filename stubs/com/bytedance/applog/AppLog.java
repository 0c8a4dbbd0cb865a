/* Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog; analytics service not rebuilt). */
package com.bytedance.applog;

import android.content.Context;

/** init keeps the config and tells its logger; nothing is sent anywhere. */
public class AppLog {
    private static InitConfig config;
    private static boolean encryptAndCompress;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig != null && initConfig.getLogger() != null) {
            initConfig.getLogger().log("AppLog stand-in started for app " + initConfig.getAppId()
                    + " channel " + initConfig.getChannel(), null);
        }
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }
}

/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; ad SDK not rebuilt). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** init with an app id makes the ad manager; before that (or with no app id) there is none. */
public class TTAdSdk {
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig config) {
        if (config != null && config.getAppId() != null && !config.getAppId().isEmpty()) {
            manager = new TTAdManager(config);
        }
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}

/* Stand-in for the GroMore mediation SDK, its older v1 names (com.bytedance.msdk.api; ad SDK not rebuilt). */
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/** The v1 entry: it shares the config state of GMMediationAdSdk. */
public class TTMediationAdSdk {
    public static boolean configLoadSuccess() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        GMMediationAdSdk.registerConfigCallback(callback::configLoad);
    }
}

/* Stand-in for the GroMore mediation SDK, its older v1 names (com.bytedance.msdk.api; ad SDK not rebuilt). */
package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Map;

/** The v1 entry: it shares the config state of GMMediationAdSdk. */
public class TTMediationAdSdk {
    private static final Map<TTSettingConfigCallback, GMSettingConfigCallback> REGISTERED = new HashMap<>();

    public static boolean configLoadSuccess() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        GMSettingConfigCallback registered = callback::configLoad;
        synchronized (REGISTERED) {
            REGISTERED.put(callback, registered);
        }
        GMMediationAdSdk.registerConfigCallback(registered);
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
        GMSettingConfigCallback registered;
        synchronized (REGISTERED) {
            registered = REGISTERED.remove(callback);
        }
        GMMediationAdSdk.unregisterConfigCallback(registered);
    }
}

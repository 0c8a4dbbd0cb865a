/* Stand-in for the GroMore mediation SDK, its older v1 names (com.bytedance.msdk.api; ad SDK not rebuilt). */
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import adstandin.AdStandIn;

/** An express ad of the v1 names: render reports success (the code only caches it). */
public class TTNativeAd {
    private TTNativeExpressAdListener listener;

    TTNativeAd(Context context) {
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        AdStandIn.post(() -> {
            if (listener != null) listener.onRenderSuccess(0, 0);
        });
    }
}

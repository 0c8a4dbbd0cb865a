/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import adstandin.AdStandIn;

/** makeAdRequest answers at once (no network) with one native ad, or fails when there is no placement id. */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        AdStandIn.post(() -> {
            if (AdStandIn.noSlot(placementId)) {
                if (listener != null) listener.onNativeAdLoadFail(new AdError(String.valueOf(AdStandIn.NO_SLOT_CODE), AdStandIn.NO_SLOT_MSG));
                return;
            }
            nativeAd = new NativeAd(context, placementId);
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}

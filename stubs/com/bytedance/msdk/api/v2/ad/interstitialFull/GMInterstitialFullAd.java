/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk; ad SDK not rebuilt). */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import adstandin.AdStandIn;

/** Loads at once (no network); a show puts up a placeholder screen: shown, then closed. */
public class GMInterstitialFullAd {
    private final Activity activity;
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.noSlot(adUnitId)) {
                callback.onInterstitialFullLoadFail(new AdError(AdStandIn.NO_SLOT_CODE, AdStandIn.NO_SLOT_MSG));
                return;
            }
            ready = true;
            ecpmInfo = new GMAdEcpmInfo(AdStandIn.newRequestId(), adUnitId);
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity showActivity) {
        ready = false;
        AdStandIn.showScreen(showActivity != null ? showActivity : activity, "插屏广告（替身）",
                () -> {
                    if (listener != null) listener.onInterstitialFullShow();
                },
                () -> {
                    if (listener != null) listener.onInterstitialFullClick();
                },
                () -> {
                    if (listener != null) {
                        listener.onVideoComplete();
                        listener.onInterstitialFullClosed();
                    }
                });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}

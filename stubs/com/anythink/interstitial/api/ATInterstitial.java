/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import adstandin.AdStandIn;

/** Loads at once (no network); a show puts up a placeholder screen: shown, then closed. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIn.noSlot(placementId)) {
                listener.onInterstitialAdLoadFail(new AdError(String.valueOf(AdStandIn.NO_SLOT_CODE), AdStandIn.NO_SLOT_MSG));
                return;
            }
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        AdStandIn.showScreen(activity, "插屏广告（替身）",
                () -> {
                    if (listener != null) listener.onInterstitialAdShow(info);
                },
                () -> {
                    if (listener != null) listener.onInterstitialAdClicked(info);
                },
                () -> {
                    if (listener != null) listener.onInterstitialAdClose(info);
                });
    }
}

/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import adstandin.AdStandIn;

/**
 * Loads at once (no network). show fills the container with a placeholder splash and reports to
 * whatever listener mListener holds then (the app swaps it by reflection): shown, then dismissed
 * after a few seconds or by the skip button.
 */
public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private ATSplashExListener mListener;
    private Map<String, Object> localExtra;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (mListener == null) {
                return;
            }
            if (AdStandIn.noSlot(placementId)) {
                mListener.onNoAdError(new AdError(String.valueOf(AdStandIn.NO_SLOT_CODE), AdStandIn.NO_SLOT_MSG));
                return;
            }
            mListener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        container.removeAllViews();
        container.addView(AdStandIn.splashView(activity != null ? activity : context, "开屏广告（替身）",
                () -> {
                    if (mListener != null) mListener.onAdShow(info);
                },
                () -> {
                    if (mListener != null) mListener.onAdClick(info);
                },
                () -> {
                    if (mListener != null) mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
                },
                () -> {
                    if (mListener != null) mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
                }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

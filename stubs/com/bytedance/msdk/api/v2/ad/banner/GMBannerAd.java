/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk; ad SDK not rebuilt). */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import adstandin.AdStandIn;

/** The banner is a placeholder view: shown when it reaches the screen, clicked when tapped. */
public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.noSlot(adUnitId)) {
                callback.onAdFailedToLoad(new AdError(AdStandIn.NO_SLOT_CODE, AdStandIn.NO_SLOT_MSG));
                return;
            }
            ecpmInfo = new GMAdEcpmInfo(AdStandIn.newRequestId(), adUnitId);
            bannerView = AdStandIn.adView(activity, "横幅广告（替身）",
                    () -> {
                        if (listener != null) listener.onAdShow();
                    },
                    () -> {
                        if (listener != null) listener.onAdClicked();
                    });
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        listener = null;
        bannerView = null;
    }
}

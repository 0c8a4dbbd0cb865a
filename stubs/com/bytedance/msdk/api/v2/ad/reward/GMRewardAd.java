/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk; ad SDK not rebuilt). */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import adstandin.AdStandIn;

/** Loads at once (no network); a show puts up a placeholder screen: shown, then on close reward verified and closed. */
public class GMRewardAd {
    private final Activity activity;
    private final String adUnitId;
    private GMRewardedAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        AdStandIn.post(() -> {
            if (AdStandIn.noSlot(adUnitId)) {
                callback.onRewardVideoLoadFail(new AdError(AdStandIn.NO_SLOT_CODE, AdStandIn.NO_SLOT_MSG));
                return;
            }
            ready = true;
            ecpmInfo = new GMAdEcpmInfo(AdStandIn.newRequestId(), adUnitId);
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity showActivity) {
        ready = false;
        AdStandIn.showScreen(showActivity != null ? showActivity : activity, "激励视频广告（替身）",
                () -> {
                    if (listener != null) listener.onRewardedAdShow();
                },
                () -> {
                    if (listener != null) listener.onRewardClick();
                },
                () -> {
                    if (listener != null) {
                        listener.onVideoComplete();
                        listener.onRewardVerify(new RewardItem());
                        listener.onRewardedAdClosed();
                    }
                });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}

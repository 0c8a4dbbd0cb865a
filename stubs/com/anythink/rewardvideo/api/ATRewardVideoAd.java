/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import adstandin.AdStandIn;

/** Loads at once (no network); a show puts up a placeholder screen: play start, then on close reward, play end, closed. */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private Map<String, Object> localExtra;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIn.noSlot(placementId)) {
                listener.onRewardedVideoAdFailed(new AdError(String.valueOf(AdStandIn.NO_SLOT_CODE), AdStandIn.NO_SLOT_MSG));
                return;
            }
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        AdStandIn.showScreen(activity, "激励视频广告（替身）",
                () -> {
                    if (listener != null) listener.onRewardedVideoAdPlayStart(info);
                },
                () -> {
                    if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
                },
                () -> {
                    if (listener != null) {
                        listener.onReward(info);
                        listener.onRewardedVideoAdPlayEnd(info);
                        listener.onRewardedVideoAdClosed(info);
                    }
                });
    }
}

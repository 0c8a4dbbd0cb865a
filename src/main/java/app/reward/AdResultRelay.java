/*
 * Same shape as AdResultForwarder, but the final result is delivered through target.onRewardResult
 * instead of onRewardResultLogged; the other video events go to InterstitialHelper with this relay
 * as the source.
 */
package app.reward;

import app.module.video.answer.reward.listener.RewardResultListener;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;

/**
 * 转发广告事件
 */
public final class AdResultRelay implements AdEventListeners.VideoListener {
    public final RewardResultListener target;
    public final String slotId;

    public AdResultRelay(RewardResultListener target, String slotId) {
        this.target = target;
        this.slotId = slotId;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // success and message pass through unchanged; only slotId is added.
        target.onRewardResult(slotId, success, message);
    }

    @Override
    public void onVideoMessage(String msg) {
        InterstitialHelper.notifyVideoMessage(this, msg);
    }

    @Override
    public void onVideoFinished() {
       InterstitialHelper.notifyVideoFinished(this);
    }

    @Override
    public void onAdVideoBarClick() {
        InterstitialHelper.notifyVideoClick(this);
    }
}

/*
 * Adapts video ad events to the reward flow: the final result goes to target.onAdResult tagged
 * with slotId, while message, finish and bar-click events are passed to InterstitialHelper
 * together with this forwarder as the source.
 */
package app.reward;

import app.module.video.answer.reward.listener.RewardResultListener;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;

/**
 * 说明：广告事件转发器
 */
public final class AdResultForwarder implements AdEventListeners.VideoListener {

    public final RewardResultListener target;
    public final String slotId;

    public AdResultForwarder(RewardResultListener target, String slotId) {
        this.target = target;
        this.slotId = slotId;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // success and message pass through unchanged; only slotId, fixed at construction, is
        // added.
        target.onAdResult(slotId, success, message);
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

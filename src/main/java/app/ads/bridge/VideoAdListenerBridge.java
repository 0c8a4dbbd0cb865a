/*
 * Adapts the SDK video listener for the withdrawal screen. The response callback goes to the held
 * DayWithdrawActivity. Bar-click, finish and message events go to InterstitialHelper's static
 * notify methods, with this bridge passed as the listener.
 */
package app.ads.bridge;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;

import app.features.newcomer.ui.withdraw.DayWithdrawActivity;

/**
 * [维度:桥接] 视频回调桥接：onResponse 转交给持有的对象，其余回调交给 InterstitialHelper。
 */
public final class VideoAdListenerBridge implements AdEventListeners.VideoListener {

    public final DayWithdrawActivity listener;

    public VideoAdListenerBridge(DayWithdrawActivity listener) {
        this.listener = listener;
    }

    @Override
    public void onAdVideoBarClick() {
        InterstitialHelper.notifyVideoClick(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // Both arguments pass through unchanged; a null listener field throws NullPointerException
        // here.
        listener.onVideoCallback(success, msg);
    }

    @Override
    public void onVideoFinished() {
        InterstitialHelper.notifyVideoFinished(this);
    }

    @Override
    public void onVideoMessage(String message) {
        InterstitialHelper.notifyVideoMessage(this, message);
    }
}

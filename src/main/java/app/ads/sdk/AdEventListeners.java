/*
 * Groups the callback contracts for fullscreen, banner, interstitial, reward and video ads, plus a
 * report listener. The helper classes in this package take these listeners as parameters, and
 * VideoAdListenerBridge implements VideoListener.
 */
package app.ads.sdk;

import androidx.annotation.MainThread;

/**
 * [维度:事件接口] 广告事件回调接口的容器。
 */
public interface AdEventListeners {

    interface FullscreenListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onClose();
        @MainThread void onError(int error, String msg);
    }

    interface BannerListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int error, String msg);
        void onStateChanged(boolean paused);
    }

    interface InterstitialListener {
        @MainThread void onAdShow(int price, String responseText);
        @MainThread void onAdClicked();
        void onDislike();
        @MainThread void onError(int error, String msg);
    }

    interface RewardListener {
        @MainThread void onAdShow();
        @MainThread void onAdClicked();
        @MainThread void onError(int error, String msg);
    }

    interface VideoListener {
        void onResponse(boolean rewarded, String sdkTag);
        default void onVideoFinished() { InterstitialHelper.notifyVideoFinished(this); }
        default void onVideoMessage(String errorMessage) { InterstitialHelper.notifyVideoMessage(this, errorMessage); }
        default void onAdVideoBarClick() { InterstitialHelper.notifyVideoClick(this); }
    }

    interface ReportListener {
        void onCodeReceived(int code);
        void onReportFailed(String message, String reportInfo, String response);
    }
}

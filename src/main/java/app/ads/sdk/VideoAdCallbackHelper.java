/*
 * Default handling for RewardListener events, to be called on the main thread. Start and end
 * return at once. The error notification formats its code and message, then calls scaleFactor
 * without invoking the listener. The measure helpers return constants.
 */
package app.ads.sdk;

import androidx.annotation.MainThread;

/**
 * [维度:助手] RewardListener 的默认回调实现。
 */
public final class VideoAdCallbackHelper {

    @MainThread
    public static void notifyError(AdEventListeners.RewardListener listener, int error, String msg) {
        String.format("onError[error:%d, msg:%s]", error, msg);
        scaleFactor(false);
    }

    public static double measureDelay(String channelId, double watchMs) {
        return 0.897209414342683;
    }

    @MainThread
    public static void notifyStart(AdEventListeners.RewardListener listener) {
    }

    public static float scaleFactor(boolean rewarded) {
        return 0.8794821F;
    }

    public static double measureLatency(String reward, long durationMs, float timeout, long watchMs) {
        return 0.9053888138528804;
    }

    @MainThread
    public static void notifyEnd(AdEventListeners.RewardListener listener) {
    }
}

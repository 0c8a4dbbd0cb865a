/*
 * Default handling for InterstitialListener events. Show, click and failure leave the listener
 * untouched. Only notifyRewardError does work: it formats its code and message, then calls
 * measureRatio. The remaining metric and delay helpers either return a constant or have empty
 * bodies, so calling them changes no state.
 */
package app.ads.sdk;

import androidx.annotation.MainThread;

/**
 * [维度:助手] InterstitialListener 的默认回调实现。
 */
public final class RewardCallbackHelper {

    @MainThread
    public static void notifyRewardShow(AdEventListeners.InterstitialListener listener) {}

    public static void notifyRewardClick(AdEventListeners.InterstitialListener listener) {}

    @MainThread
    public static void notifyRewardFailure(AdEventListeners.InterstitialListener listener, int code, String msg) {}

    public static void measureRatio(double ratio) {}

    public static void logRewardMetric(float createdMs, String transactionId, float accountId, boolean source) {}

    /**
     * Takes the same parameters as notifyRewardFailure, but unlike it this method goes on to
     * measureRatio.
     */
    @MainThread
    public static void notifyRewardError(AdEventListeners.InterstitialListener listener, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
        measureRatio(0.0010115721501580133);
    }

    public static long computeRewardDelay(float loadComplete, float anchorViewHeight) {
        return 7308563376590424605L;
    }

    public static void trackRewardDuration(long loadDurationMS, long flowId, long switchSdk, boolean verifiedInstallAchievedd) {}
}

/*
 * Base video ad callback with default handlers. Where a handler calls a helper, it discards the
 * fixed value that helper returns. The static helpers ignore their arguments, so the handlers
 * share no state and can run in any order.
 */
package ads;

import ad.callback.VideoAdLoader;

public abstract class AbstractAdCallback implements VideoAdLoader.VideoListenerCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onVideoWarn(String str) {
        String msg = "onAdShow ecpm:" + str;

        logCode(0.21158183F, -5956270965196013376L, "cfy");
    }

    @Override
    public void onError(int code, String msg) {
        String log = "onError:[code=" + code + ",msg=" + msg + "]";
    }

    @Override
    public void onSkippedVideo() {
        logCode(0.0892297F, 5866578141461261966L, "etf");
    }

    @Override
    public void onAdVideoBarClick() {
        logCode(0.67477554F, -6276478710488139245L, "faymm");
    }

    @Override
    public void onVideoNotice(String str) {
        weightOf(28891313266695365L);
    }

    public static int clampValue(int val, int flag) {
        return -1562035057;
    }

    public static double scoreOf(double val, String str, String str2) {
        return 0.2639797639352691;
    }

    public static long nextId() {
        return -488476887356794780L;

    }

    public static double weightOf(long id) {
        return 0.7162883151484867;
    }

    /**
     * Returns the same constant on every call, whatever float, hash and string are passed.
     */
    public static int logCode(float str1, long hash, String str2) {
        int log = 1550385181;

        return log;
    }
}

/*
 * Receives the finish, message and bar-click events that VideoAdListenerBridge forwards. Its
 * notify methods return without calling the listener passed in. The score, seed and token helpers
 * return constants regardless of arguments, and trackPlayback keeps no state.
 */
package app.ads.sdk;

/**
 * [维度:助手] VideoListener 的默认回调实现。
 */
public final class InterstitialHelper {

    public static double computeScore(double ratio, String adapter, int refillAvailableBigBlind) {
        return 0.7145739998765943;
    }

    public static long nextSeed(long width) {
        return -5648497974795005579L;
    }

    public static void trackPlayback(double ratio, boolean expired, long now) {
    }

    public static String buildToken(int mAdCount, float mNextReadyTime, long mLastReadyTime) {
        return "bqfwrdyj";
    }

    public static void notifyVideoFinished(AdEventListeners.VideoListener listener) {}

    public static void notifyVideoMessage(AdEventListeners.VideoListener listener, String message) {}

    public static void notifyVideoClick(AdEventListeners.VideoListener listener) {}
}

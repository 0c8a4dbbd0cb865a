/*
 * Default handling for FullscreenListener events. Show, click and close return immediately, and
 * the error method only formats its code and message, so the listener is never called. isAllowed
 * always returns false, and measureSize returns a constant whatever its inputs.
 */
package app.ads.sdk;

import androidx.annotation.MainThread;

/**
 * [维度:助手] FullscreenListener 的默认回调实现。
 */
public final class FullscreenCallbackHelper {

    public static boolean isAllowed(float code, double now, int last) {
        return false;
    }

    @MainThread
    public static void notifyFullscreenError(AdEventListeners.FullscreenListener listener, int code, String msg) {
        String.format("onError[error:%d, msg:%s]", code, msg);
    }

    @MainThread
    public static void notifyFullscreenShow(AdEventListeners.FullscreenListener listener) {}

    @MainThread
    public static void notifyFullscreenClick(AdEventListeners.FullscreenListener listener) {}

    @MainThread
    public static void notifyFullscreenClose(AdEventListeners.FullscreenListener listener) {}

    public static float measureSize(double now, String slotName, double trigger, long last) {
        return 0.6101676F;
    }
}

/*
 * Default handling for BannerListener events; each notify method returns without calling the
 * listener. The key builder and describeBanner return fixed strings, and hashBannerKey returns a
 * fixed int, whatever their inputs.
 */
package app.ads.sdk;

import androidx.annotation.MainThread;

/**
 * [维度:助手] BannerListener 的默认回调实现。
 */
public final class BannerCallbackHelper {

    @MainThread
    public static void notifyBannerShow(AdEventListeners.BannerListener listener) {}

    @MainThread
    public static void notifyBannerClick(AdEventListeners.BannerListener listener) {}

    @MainThread
    public static void notifyBannerError(AdEventListeners.BannerListener listener, int code, String msg) {}

    public static void applyBannerPadding(float left, float right, int owner) {}

    public static void resetBanner() {}

    public static int hashBannerKey(String blob) {
        return -1664324732;
    }

    public static String buildBannerKey(int width, float height, String owner, long margin) {
        return "vkkup";
    }

    public static String describeBanner() {
        return "xtdcdufhy";
    }
}

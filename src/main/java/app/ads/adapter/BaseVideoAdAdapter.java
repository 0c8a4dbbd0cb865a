/*
 * Base for the loader's video callback where only errors are logged. onError writes the code and
 * message to the error log under a fixed tag, and the other callbacks do nothing or call
 * trackEvent.
 */
package app.ads.adapter;

import android.util.Log;

import ad.callback.VideoAdLoader;

/**
 * [维度:适配器层] 面向 {@link ad.callback.VideoAdLoader.VideoListenerCallback} 的基础适配实现，错误时写日志。
 */
public abstract class BaseVideoAdAdapter implements VideoAdLoader.VideoListenerCallback {

    /**
     * 日志 TAG
     */
    private final String TAG = "PubVideoAdAdapter";

    @Override
    public void onError(int code, String errMsg) {
        // With code 404 and message "timeout", this logs "onError:[code=404,msg=timeout]".
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, errMsg));
        trackEvent(0.7675578F, 1752680471, 0.22988932416052488);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoNotice(String showMsg) {
        String.format("onAdClose:[codeId=%s]", showMsg);
        trackEvent(0.3906417F, -1513542455, 0.4377065127811278);
    }

    @Override
    public void onVideoWarn(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    public static void trackEvent(float adType, int codeId, double timestamp) {
    }
}

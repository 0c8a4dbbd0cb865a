/*
 * Listens to the interaction ad that the home screen shows after the second splash, and reports
 * its end to the splash listener that showed it (onSuccess with the dismissed flag: true when
 * closed, false when failed), which lets the screen's start queue go on. Show, click and error
 * events take the default handling; an error is always followed by the state change.
 */
package callback;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.BannerCallbackHelper;
import splashapi.SplashCallback;

public class ImageLoader implements AdEventListeners.BannerListener {
    private final SplashCallback callback;

    public ImageLoader(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        BannerCallbackHelper.notifyBannerShow(this);
    }

    @Override
    public void onAdClicked() {
        BannerCallbackHelper.notifyBannerClick(this);
    }

    @Override
    public void onError(int code, String msg) {
        BannerCallbackHelper.notifyBannerError(this, code, msg);
    }

    @Override
    public void onStateChanged(boolean dismissed) {
        callback.onSuccess(dismissed);
    }
}

/*
 * Listens to the full-screen video ad that the home screen shows after the second splash, and
 * reports the end of its flow to the splash listener that showed it (onError with the result and
 * message), which lets the screen's start queue go on. The other video events take the default
 * handling.
 */
package callback;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;
import splashapi.SplashCallback;

public class SearchApi implements AdEventListeners.VideoListener {
    private final SplashCallback callback;

    public SearchApi(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean rewarded, String sdkTag) {
        callback.onError(rewarded, sdkTag);
    }

    @Override
    public void onVideoFinished() {
        InterstitialHelper.notifyVideoFinished(this);
    }

    @Override
    public void onVideoMessage(String errorMessage) {
        InterstitialHelper.notifyVideoMessage(this, errorMessage);
    }

    @Override
    public void onAdVideoBarClick() {
        InterstitialHelper.notifyVideoClick(this);
    }
}

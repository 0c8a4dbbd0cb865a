/*
 * Listens to the full-screen video ad that the home screen shows after the splash, and lets the
 * screen's start queue go on when the video flow ends: its result and message go to the screen's
 * onSplashResult. The other video events take the default handling.
 */
package callback;

import java.lang.ref.WeakReference;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.InterstitialHelper;
import app.shell.main.ui.home.BaseMainActivity2;

public class AdUtils implements AdEventListeners.VideoListener {
    private final WeakReference<BaseMainActivity2> activityRef;

    public AdUtils(BaseMainActivity2 activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean rewarded, String sdkTag) {
        BaseMainActivity2 activity = activityRef.get();
        if (activity != null) {
            activity.onSplashResult(rewarded, sdkTag);
        }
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

/*
 * Listens to the interaction ad that the home screen shows after the splash, and lets the
 * screen's start queue go on once the ad is over: dismissed (true) or failed (false), the flag is
 * handed to the screen's onSkip. Show, click and error events take the default handling; an error
 * is always followed by the state change.
 */
package callback;

import java.lang.ref.WeakReference;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.BannerCallbackHelper;
import app.shell.main.ui.home.BaseMainActivity2;

public class SystemConfig implements AdEventListeners.BannerListener {
    private final WeakReference<BaseMainActivity2> activityRef;

    public SystemConfig(BaseMainActivity2 activity) {
        this.activityRef = new WeakReference<>(activity);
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
        BaseMainActivity2 activity = activityRef.get();
        if (activity != null) {
            activity.onSkip(dismissed);
        }
    }
}

/*
 * The home screen's login callback, registered when its content is created: each login result is
 * handed to the screen together with whether the privacy screen had already been shown then
 * (onTabChanged), which sets up the screen's views and tab observer once the login succeeded. An
 * error message is dropped; the result that follows it carries the outcome.
 */
package callback;

import java.lang.ref.WeakReference;

import app.shell.main.ui.home.BaseMainActivity2;
import setup.InitCallback;

public class CacheManager implements InitCallback {
    private final WeakReference<BaseMainActivity2> activityRef;
    private final boolean privacyShown;

    public CacheManager(BaseMainActivity2 activity, boolean privacyShown) {
        this.activityRef = new WeakReference<>(activity);
        this.privacyShown = privacyShown;
    }

    @Override
    public void onError(String error) {
        InitCallbackDefaults.onMessage(this, error);
    }

    @Override
    public void onResult(boolean success) {
        BaseMainActivity2 activity = activityRef.get();
        if (activity != null && !activity.isActivityGone()) {
            activity.onTabChanged(privacyShown, success);
        }
    }
}

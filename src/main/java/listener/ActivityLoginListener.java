/*
 * The splash screen's login callback: a login failure shows its message there, and each result is
 * passed to the screen (notifyLoginResult), which loads the splash ad or offers the WeChat login.
 */
package listener;

import app.splash.SplashActivity;
import setup.InitCallback;

public class ActivityLoginListener implements InitCallback {
    private final SplashActivity activity;

    public ActivityLoginListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        if (error != null) {
            activity.runOnUiThread(() -> SplashActivity.forwardLoginFailure(activity));
        }
    }

    @Override
    public void onResult(boolean success) {
        activity.notifyLoginResult(success);
    }
}

/*
 * The home screen's login callback, registered when its tabs are set up: each login result goes to
 * the screen (onLoginStateChanged), which builds the menu and the tab modules after a success. An
 * error message is dropped; the result that follows it carries the outcome.
 */
package listener;

import java.lang.ref.WeakReference;

import app.bootstrap.BaseHomeActivity;
import callback.InitCallbackDefaults;
import setup.InitCallback;

public class LoginCallback implements InitCallback {
    private final WeakReference<BaseHomeActivity> activityRef;

    public LoginCallback(BaseHomeActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onError(String error) {
        InitCallbackDefaults.onMessage(this, error);
    }

    @Override
    public void onResult(boolean success) {
        BaseHomeActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.onLoginStateChanged(success);
        }
    }
}

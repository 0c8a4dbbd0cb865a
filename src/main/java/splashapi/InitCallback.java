/*
 * SplashManager's login callback: once the user is logged in, the splash is shown again when the
 * app comes back after a while in the background.
 */
package splashapi;

import android.app.Application;

import app.privacy.ui.SplashManager;

public class InitCallback implements setup.InitCallback {
    private final SplashManager manager;
    private final Application application;

    public InitCallback(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            manager.registerLifecycleObserver(application, true);
        }
    }
}

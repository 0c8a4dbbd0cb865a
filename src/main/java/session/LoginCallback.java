/*
 * The application's login callback: each successful login reloads the app's config for the
 * logged-in user.
 */
package session;

import android.app.Application;

import app.service.ServiceManager;
import setup.InitCallback;

public class LoginCallback implements InitCallback {
    public LoginCallback(Application application) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onResult(boolean success) {
        if (success && ServiceManager.getConfigService() != null) {
            ServiceManager.getConfigService().reloadConfig();
        }
    }
}

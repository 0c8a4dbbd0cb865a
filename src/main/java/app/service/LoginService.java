/*
 * Describes starting a login from an Activity with an int argument. The outcome is reported
 * through LoginCallback as a flag and a string.
 */
package app.service;

import android.app.Activity;

public interface LoginService extends BaseService {
    @Override
    String getName();

    void login(Activity param, int param2, LoginCallback param3);

    interface LoginCallback {
        void onLoginResult(boolean param, String param2);
    }
}

/*
 * Routes login to the external authorization SDK with the configured app id, choosing
 * authorization or account binding by login type and passing the result to an optional callback.
 */
package app.plugins;

import android.app.Activity;

import app.service.LoginService;
import app.service.LoginServiceKt;
import app.service.ServiceManager;

import alipayauth.SdkRouter;

public class ThirdPartyAuthPlugin implements LoginService {
    @Override
    public void login(Activity activity, int loginType, LoginCallback callback) {
        // Type 2 authorizes; every other value, including 0 or unknown types, goes to account
        // binding.
        if (loginType == 2) {
            SdkRouter.getInstance().open(activity, ServiceManager.getInstance().getConfig().getRequestId(), loginType, (success, message) -> {
                if (callback != null) callback.onLoginResult(success, message);
            });
        } else {
            SdkRouter.getInstance().show(activity, ServiceManager.getInstance().getConfig().getRequestId(), loginType, (success, message) -> {
                if (callback != null) callback.onLoginResult(success, message);
            });
        }
    }

    @Override
    public String getName() {
        return LoginServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}

/*
 * Root of the app's Application: builds the SDK settings once (createSdkConfig) and, on create,
 * hands them to LoginManager and the startup (splash) settings to SplashManager, so that the
 * splash, login and SDK init find them.
 */
package lib.common.framework;

import android.app.Application;

import app.info.LoginManager;
import app.privacy.ui.SplashConfig;
import app.privacy.ui.SplashManager;
import setup.SdkConfig;

public abstract class CoreApplication extends Application {
    /** The running application, set when it is created. */
    public static CoreApplication instance;
    private SdkConfig sdkConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LoginManager.getInstance().init(this, getSdkConfig());
        SplashManager.getInstance().init(this, getStartupConfig());
    }

    public SdkConfig getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    public abstract SdkConfig createSdkConfig();

    public abstract boolean isEnabled();

    public abstract boolean isPreloadEnabled();

    public abstract SplashConfig getStartupConfig();

    public boolean needsPrivacyConfirm() {
        return true;
    }
}

/*
 * Root of the app's Application: builds the SDK settings once (createSdkConfig) and, on create,
 * hands them to LoginManager and the startup (splash) settings to SplashManager, so that the
 * splash, login and SDK init find them. When the first activity of the process is created, an app
 * that needs no privacy confirmation, or whose user has already agreed on an earlier start, runs the
 * setup that waits for the consent (ApplicationInitializer), as agreeing on the privacy screen does.
 */
package lib.common.framework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.info.LoginManager;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashConfig;
import app.privacy.ui.SplashManager;
import app.util4.ApplicationInitializer;
import lifecycle.LifecycleAdapter;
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
        registerActivityLifecycleCallbacks(new LifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                unregisterActivityLifecycleCallbacks(this);
                if (!needsPrivacyConfirm() || PrivacyActivity.hasShownPrivacy(CoreApplication.this)) {
                    ApplicationInitializer.initApplication(CoreApplication.this);
                }
            }
        });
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

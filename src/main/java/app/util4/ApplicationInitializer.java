/*
 * Runs the application's setup that waits for the privacy consent, once the user has agreed.
 */
package app.util4;

import android.app.Application;

import app.client.core.base.BaseApplication;

public class ApplicationInitializer {
    public static void initApplication(Application application) {
        if (application instanceof BaseApplication) {
            ((BaseApplication) application).setPrivacyAgreed(true);
        }
    }
}

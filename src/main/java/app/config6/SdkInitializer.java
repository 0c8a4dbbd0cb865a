/*
 * Checks and trims credentials before passing them to SdkManager; the three-argument init passes
 * debug as false.
 */
package app.config6;

import android.app.Application;
import android.text.TextUtils;

import app.sdk.SdkManager;

public class SdkInitializer {

    public static void init(Application application, String appId, String secretKey) {
        init(application, appId, secretKey, false);
    }

    public static void init(Application application, String appId, String secretKey, boolean debug) {

        // TextUtils.isEmpty treats only null or "" as empty, so an id of spaces passes this check
        // and then reaches SdkManager as "" after trimming.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(secretKey) || application == null || application.getApplicationContext() == null) {
            throw new IllegalArgumentException("appId,secretKey,context必须都不能为空");
        }

        appId = appId.trim();
        secretKey = secretKey.trim();

        SdkManager.getInstance().init(application, appId, secretKey, debug);


    }


}

/*
 * Supplies the application's answers to base-class hooks: WebActivity as the app class, a
 * PopupSettingsLoader as the config service, and a built SdkConfig. initRuntime sets a static
 * local dialer path and passes two A/B test defaults to RemoteConfig. releaseResources runs the
 * base version first, then fills the static videoCachePath, points CacheHelper at it and finally
 * attempts AppLog setup.
 */
package app.video.dialer.application;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import app.client.core.base.BaseApplication;

import app.config4.BuildConfig;
import app.config4.PopupSettingsLoader;

import app.info.LoginManager;

import app.service.ConfigService;

import constants.AppConstants;

import setup.SdkConfig;

import remote.RemoteConfig;

import cache.CacheHelper;

import java.util.HashMap;
import java.util.Map;

import app.video.dialer.ui.web.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AppApplication extends BaseApplication {
    /**
     * Assigned only in releaseResources, so it reads as null until that method has run.
     */
    public static String videoCachePath;

    @Override
    public Class getAppClass() {
        return WebActivity.class;
    }

    @Override
    public void initPlugins() {
    }

    @Override
    public ConfigService createAdConfig() {
        return new PopupSettingsLoader();
    }

    @Override
    public void initRuntime() {
        // Only a path string under the app cache directory, for example "<cacheDir>/local_dialer";
        // nothing here creates the directory.
        AppConstants.localDialerPath = getCacheDir().getAbsolutePath() + "/local_dialer";

        Map<String, Integer> map = getAbTestConfig();
        RemoteConfig.getInstance().setDefaults(map);
    }

    private void initAppLog() {
        String appId = "";
        // AppLog is skipped while no app id is configured
        if(TextUtils.isEmpty(appId)){
            return;
        }
        InitConfig config = new InitConfig(appId, LoginManager.getInstance().getSdkConfig().getChannel());
        config.setUriConfig(0);
        AppLog.setEncryptAndCompress(true);
        config.setAutoStart(true);
        AppLog.init(this, config);
    }

    private Map<String, Integer> getAbTestConfig() {
        Map<String, Integer> map = new HashMap<>();
        // intValue() unboxes the BuildConfig constants, so a null constant would throw
        // NullPointerException here.
        map.put("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER", BuildConfig.DEFAULT_VALUE.intValue());
        map.put("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", BuildConfig.UNSET_VALUE.intValue());
        return map;
    }

    @Override
    public SdkConfig createSdkConfig() {
        return new SdkConfig.Builder().setAppId("YOUR_APP_ID").setAppKey("YOUR_APP_KEY")
                .setEnableDebug(false).setEnableLog(false)
                .setEnableTrack(false).setSignature("YOUR_APP_SIGNATURE")
                .setCacheEnabled(true).setEnableDebug(false)
                .setPushConfig("umeng_push", buildResourceInfo()).build();
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Assigned before CacheHelper.setup so that the static field and the cache point at the
        // same directory.
        videoCachePath = getCacheDir().getAbsolutePath() + "/local_video";
        CacheHelper.setup(this.getApplicationContext(), "cache_video", videoCachePath);
        initAppLog();
    }

    public JSONObject buildResourceInfo() {
        JSONObject resObject = new JSONObject();
        try {
            // A JSONException is only printed, so the method still returns, with an empty object.
            resObject.put("resourcePackageName", "prirodex.jferqd0.wqh3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resObject;
    }

}

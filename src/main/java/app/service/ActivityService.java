/*
 * Describes a service that receives every Activity lifecycle stage, from create through restart,
 * new intent, save state and destroy. It also supplies string metadata such as app key, channel,
 * path, URL, page id, source tag and ad unit id. It is set up through init with a Context and
 * InitOptions, and resolveValue maps one string to another.
 */
package app.service;

import android.app.Activity;
import android.content.Context;

import startup.InitOptions;

/**
 * Activity 服务
 */
public interface ActivityService extends BaseService {

    @Override
    String getName();

    void onActivityCreate(Activity activity);

    void onActivityStart(Activity activity);

    String getAppKey();

    String getChannel();

    String getPath();

    String getUrl();

    void init(Context context, InitOptions initOptions);

    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityStop(Activity activity);

    String getAdUnitId();

    String getTitle();

    String getDescription();

    /**
     * 源 TAG
     */
    String getSourceTag();

    /**
     * The hosts of the backend calls made through this service: check-in, reward and day-withdraw
     * calls (getBaseUrl), the check-in settings (getApiHost), the user record (getUserBaseUrl) and
     * withdrawals (getWithdrawUrl). Each ends with "/".
     */
    String getBaseUrl();

    String getApiHost();

    String getUserBaseUrl();

    String getWithdrawUrl();

    String getPageId();

    void onActivityDestroy(Activity activity);

    void onActivitySaveState(Activity activity);

    void onActivityRestart(Activity activity);

    void onActivityNewIntent(Activity activity);

    String resolveValue(String s);

    /**
     * Returns a raw Class, so callers get no compile-time element type.
     */
    Class getTargetClass();

    /**
     * The activity in front (the last one created or resumed), or null.
     */
    Activity getCurrentActivity();
}

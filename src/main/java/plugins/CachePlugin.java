/*
 * The Activity service: follows the app's activities (the current one is kept), knows the app's
 * main screen (bindAppClass) and its hosts, and opens the app's web pages.
 */
package plugins;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import ad.page.ExtWebActivity;
import app.info.LoginManager;
import app.service.ActivityService;
import app.service.ActivityServiceKt;
import app.ui.NavBarStyle;
import app.usercenter.ApiHost;
import app.util4.PageRouter;
import startup.InitOptions;

public class CachePlugin implements ActivityService {
    private Class appClass;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public void bindAppClass(Class appClass) {
        this.appClass = appClass;
    }

    @Override
    public Class getTargetClass() {
        return appClass;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public String getName() {
        return ActivityServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void onActivityCreate(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStart(Activity activity) {
    }

    @Override
    public void onActivityResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivitySaveState(Activity activity) {
    }

    @Override
    public void onActivityRestart(Activity activity) {
    }

    @Override
    public void onActivityNewIntent(Activity activity) {
    }

    /** Opens the web page that the options name, in the app's toolbar web screen. */
    @Override
    public void init(Context context, InitOptions initOptions) {
        NavBarStyle style = new NavBarStyle().setUrl(initOptions.getUrl())
                .setToolbarBgColor(initOptions.getTitleColor())
                .setPenetrable(!initOptions.isShowNav())
                .setTargetClass(ExtWebActivity.class);
        PageRouter.launchPageConfig(context, style);
    }

    @Override
    public String getAppKey() {
        return LoginManager.getInstance().getSdkConfig().getAppId();
    }

    @Override
    public String getChannel() {
        return LoginManager.getInstance().getSdkConfig().getChannel();
    }

    @Override
    public String getTitle() {
        return LoginManager.getInstance().getSdkConfig().getAppName();
    }

    @Override
    public String getPath() {
        return appClass == null ? null : appClass.getName();
    }

    @Override
    public String getUrl() {
        return ApiHost.getBaseUrl();
    }

    @Override
    public String getAdUnitId() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    /** The host of the app's web pages. */
    @Override
    public String getSourceTag() {
        return ApiHost.getBaseUrl();
    }

    @Override
    public String getBaseUrl() {
        return ApiHost.getV2Url();
    }

    @Override
    public String getApiHost() {
        return ApiHost.getV2Url();
    }

    @Override
    public String getUserBaseUrl() {
        return ApiHost.getNbUrl();
    }

    @Override
    public String getWithdrawUrl() {
        return ApiHost.getV2Url();
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public String resolveValue(String s) {
        return s;
    }
}

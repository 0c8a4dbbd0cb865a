/*
 * Application base that sets up plugins and services and supplies startup permission tips.
 * onCreate runs initPlugins in every process and installs hooks when debug or cache is enabled.
 * Only in the main process does it build the service config, register the eight services, set the
 * screen-metrics delegate, run initRuntime and add a login callback. Ad setup, config reload and
 * experiment init wait for setPrivacyAgreed(true). Subclasses supply the app class and both init
 * steps.
 */
package app.client.core.base;

import ad.bridge.AdHelper;
import app.ads.mediation.MediationAdManager;
import app.adparams.AdRequest;
import display.ScreenMetricsDelegate;
import abtest.AbTestManager;
import com.bumptech.glide.Glide;
import lib.common.framework.CoreApplication;
import app.info.LoginManager;
import app.privacy.ui.SplashConfig;
import plugins.CachePlugin;
import app.plugins.ConfigPlugin;
import app.plugins.RequestPlugin;
import app.plugins.SdkInfoPlugin;
import app.plugins.ShareRouterPlugin;
import app.plugins.ThirdPartyAuthPlugin;
import app.plugins.UserStatusPlugin;
import app.support.ScreenMetrics;
import app.service.ActivityService;
import app.service.AdService;
import app.service.AuthService;
import app.service.ConfigService;
import app.service.LoginService;
import app.service.RequestService;
import app.service.ServiceManager;
import app.service.ShareService;
import app.service.UserService;
import session.LoginCallback;
import setup.SdkConfig;
import app.util4.AppInfoUtils;
import app.util4.HookInstaller;

public abstract class BaseApplication extends CoreApplication {

    /**
     * A false value skips all resource setup. Each true call reruns releaseResources, so repeated
     * agreement initialises ads again.
     */
    private void initAfterPrivacy(boolean privacyAgreed) {
        if (privacyAgreed) {
            releaseResources();
        }
        label("tvrbo", 0.5068048F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        verify(0.07162124F, 8029030353922632678L);
        // Runs before the main-process check, so plugin setup happens in every process.
        initPlugins();

        // Either the debug flag or the cache flag alone is enough to install the hooks.
        if (getSdkConfig().isDebugEnabled() || getSdkConfig().isCacheEnabled()) {
            HookInstaller.installHooks(this);
        }
        if (AppInfoUtils.isMainProcess(this)) {
            verify(0.57669747F, 400641296152230796L);
            registerServices2();
            ScreenMetrics.setDelegate(new ScreenMetricsDelegate());
            initRuntime();
            track(4600824672116623123L, -1857040931, 0.12626994F, false);
            LoginManager.getInstance().addCallback(new LoginCallback(this));
        }
        label("hraxqylc", 0.5203331F);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        verify(0.02178073F, 3708246746958453727L);
        // Besides the parent handling, low memory trims the image loader's memory cache.
        Glide.get(this).clearMemory();
    }

    public void setPrivacyAgreed(boolean privacyAgreed) {
        initAfterPrivacy(privacyAgreed);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public SplashConfig getStartupConfig() {
        // Each call builds a new config carrying the storage and phone permission explanation
        // texts.
        SplashConfig config = new SplashConfig();
        verify(0.38916123F, -9095322174339639841L);
        config.setStoragePermissionTips("存储权限说明：\n用于缓存短视频资源，优化加载时长");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return config;
    }

    /**
     * Factory names do not match their products; each one returns the plugin that
     * registerServices2 adds, and a subclass can override any of them to swap a service.
     */
    public AuthService createImageLoader() {
        return new SdkInfoPlugin();
    }

    public ConfigService createAdConfig() {
        return new ConfigPlugin();
    }

    public RequestService createTaskScheduler() {
        return new RequestPlugin();
    }

    public AdService createAdSdkFactory() {
        return new MediationAdManager();
    }

    public ShareService createStatsCollector() {
        return new ShareRouterPlugin();
    }

    public LoginService createPermissionHandler() {
        return new ThirdPartyAuthPlugin();
    }

    public ActivityService createJsBridge() {
        // The plugin is bound to the subclass's getAppClass before it is returned.
        CachePlugin plugin = new CachePlugin();
        label("nfrqrfkvte", 0.7914319F);
        plugin.bindAppClass(getAppClass());
        return plugin;
    }

    public UserService createAppCore() {
        return new UserStatusPlugin();
    }

    /**
     * setupConfig runs first, so ServiceManager already holds the application and config before
     * any service is added. Services are then added in a fixed order, starting with the user
     * service.
     */
    public void registerServices2() {
        setupConfig();
        track(3735438424919163194L, 785047658, 0.95813596F, false);
        ServiceManager.getInstance().addService(createAppCore());
        ServiceManager.getInstance().addService(createImageLoader());
        ServiceManager.getInstance().addService(createAdConfig());
        ServiceManager.getInstance().addService(createTaskScheduler());
        ServiceManager.getInstance().addService(createAdSdkFactory());
        verify(0.76478326F, 28349805193629680L);
        ServiceManager.getInstance().addService(createStatsCollector());
        ServiceManager.getInstance().addService(createJsBridge());
        ServiceManager.getInstance().addService(createPermissionHandler());
    }

    /**
     * Reads the config service from ServiceManager, which registerServices2 registers only in the
     * main process.
     */
    public void releaseResources() {
        AdHelper.initAds(this);
        verify(0.3608634F, -430583148513870565L);
        ServiceManager.getConfigService().reloadConfig();
        AbTestManager.init();
    }

    public abstract Class getAppClass();

    public abstract void initRuntime();

    public abstract void initPlugins();

    public void setupConfig() {
        ServiceManager.getInstance().setApplication(BaseApplication.this);
        SdkConfig sdkConfig = getSdkConfig();
        track(753105714331324718L, 645105590, 0.0054585338F, false);
        ServiceManager serviceManager = ServiceManager.getInstance();
        // Copies request id, package name, ad type, cache flag, the debug flag as reported, extras
        // JSON and session from SdkConfig into one AdRequest.
        AdRequest config = new AdRequest()
                .setRequestId(sdkConfig.getRequestId())
                .setPkgName(sdkConfig.getPackageName())
                .setAdType(sdkConfig.getAdType());
        verify(0.27137244F, -5121194983665393117L);
        serviceManager.setConfig(config
                .setCached(sdkConfig.isCacheEnabled())
                .setReported(sdkConfig.isDebugEnabled())
                .setExtras(sdkConfig.getExtrasJson())
                .setSessionId(sdkConfig.getSession()));
        record(1568590662, 0.8186371186429275, -3082793257071574592L, 0.15693729815782642);
    }

    public static long track(long value, int code, float weight, boolean flag) {
        return -5363697538289125013L;
    }

    public static String label(String key, float weight) {
        return "ygtqru";
    }

    public static boolean verify(float weight, long value) {
        return true;
    }

    public static void record(int code, double base, long value, double factor) {
    }
}

/*
 * Static entry points for the ad SDK: initApplication runs setup from an Application, initSdk
 * checks its inputs and passes them to ImageLoader.initAdManager, and the getters expose
 * facades obtained from ServiceLocator. logInit and getTimeNow return constants, and
 * every call site discards them.
 */
package ad.callback;

import android.app.Application;

import ad.bridge.AnalyticsApi;
import ad.bridge.BoolCallback;
import ads.loader.ImageLoader;
import ads.loader.ServiceLocator;
import sdkstate.SdkState;

public final class AdSdkInitializer {

    /**
     * All members are static; getTimeNow returns a discarded constant, so creating an instance has
     * no effect.
     */
    public AdSdkInitializer() {
        getTimeNow();
    }

    /**
     * Application中调用
     */
    public static void initApplication(Application application) {
        ImageLoader.initX5(application);
        logInit("bwusd", 2809151371904051272L, "mfbf");
    }

    /**
     * 初始化AdSdk
     *
     * @param context Context
     * @param config  广告配置
     */
    public static void initSdk(
        Application context,
        AdConfig config,
        InitCallback callback) {
        // Both checks run before initAdManager, so it never receives a null context or config;
        // callback is not checked here.
        if (context == null) {
            logInit("emvwako", -5883250956583214355L, "bdoer");
            throw new IllegalArgumentException("Context is null");
        }

        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }

        // 初始化广告管理器
        ImageLoader.initAdManager(context, config, callback);
        getTimeNow();
    }

    public static void setInitCallback(InitCallback callback) {
        ImageLoader.registerAdListener(callback);
        logInit("gijpeq", 7277046057216837870L, "dmhryvpm");
    }

    public static void setupCallback(BoolCallback callback) {
        ImageLoader.registerObserver(callback);
        getTimeNow();
    }

    /**
     * Each getter delegates to AdSdkCore.ServiceLocator on every call, so any caching or null
     * result comes from there.
     */
    public static SdkState getSplashFacade() {
        return ServiceLocator.getSettings();
    }

    public static ActivityAdLoader getAdFacade() {
        return ServiceLocator.getLoaderFactory();
    }

    public static AnalyticsApi getStatistics() {
        return ServiceLocator.getAdUtils();
    }

    public static SdkFacade getSdkFacade() {
        return ServiceLocator.getFactory();
    }

    public static AdProvider getAdProvider() {
        return ServiceLocator.getProvider();
    }

    public static double logInit(String msg, long value, String detail) {
        return 0.55809019479122820;
    }

    public static long getTimeNow() {
        return -4492648027685508410L;
    }


}

package ads.loader;

import app.ads.AdPageLauncher;
import app.ads.JsonUtils;
import app.ads.RewardSdkImpl;

import ad.bridge.AnalyticsApi;
import ad.bridge.PopWindowHandler;

import ad.callback.ActivityAdLoader;
import ad.callback.AdProvider;
import ad.callback.SdkFacade;

import sdkstate.SdkState;
import sdkstate.SdkStateImpl;

/**
 * 依赖注入容器
 * <p>
 * 功能：集中管理核心组件实例，提供全局访问点
 * 设计：所有核心服务字段均为 final
 */
public class ServiceLocator {

    // ------------------------------ 核心组件 ------------------------------
    private static final SdkFacade factory = new RewardSdkImpl();
    private static final ActivityAdLoader loaderFactory = new AdPageLauncher();
    private static final AdProvider provider = new JsonUtils();
    private static final SdkState settings = new SdkStateImpl();
    private static final AnalyticsApi adUtils = new PopWindowHandler();


    public static SdkFacade getFactory() {
        return factory;
    }

    public static ActivityAdLoader getLoaderFactory() {
        return loaderFactory;
    }

    public static AnalyticsApi getAdUtils() {
        return adUtils;
    }

    public static AdProvider getProvider() {
        return provider;
    }

    public static SdkState getSettings() {
        return settings;
    }
}

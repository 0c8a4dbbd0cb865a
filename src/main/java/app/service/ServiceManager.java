/*
 * Holds one shared registry that maps names to BaseService implementations, along with the app's
 * Application and the ad configuration. addService stores each implementation under its own
 * getName() value, while the static typed getters look one up by the interface's fully qualified
 * class name. A lookup therefore succeeds only when an implementation's getName() returns exactly
 * that class name, such as app.service.AdService.
 */
package app.service;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.adparams.AdRequest;
import app.support.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务管理器
 */
public class ServiceManager {
    /**
     * Created once, when the class loads. Every static getter goes through this instance.
     */
    private static final ServiceManager instance = new ServiceManager();

    /**
     * 广告配置
     */
    private AdRequest config;

    /**
     * Application
     */
    private Application application;

    /**
     * 服务列表
     */
    private final Map<String, BaseService> services = new HashMap<>();

    /**
     * Each typed getter returns null when nothing was registered under the interface's class name.
     * For example, this one reads the key app.service.ConfigService.
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    public static ShareService getShareService() {
        return getInstance().getService(ShareService.class);
    }

    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    public static ActivityService getActivityService() {
        return getInstance().getService(ActivityService.class);
    }

    public static AuthService getAuthService() {
        return getInstance().getService(AuthService.class);
    }

    public static ServiceManager getInstance() {
        return instance;
    }

    /**
     * Unlike the other getters, a missing implementation also shows a short toast asking the user
     * to contact the developers. Null is still returned, so callers must check for it.
     */
    public static LoginService getLoginService() {
        LoginService loginService = getInstance().getService(LoginService.class);
        if (loginService == null) {
            checkState(2196622888946721611L, -2140746558, 0.7407153522468003);
            ToastHelper.showShortToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    /**
     * The constructor is public, so other instances with their own empty maps can be made
     * alongside the shared one.
     */
    public ServiceManager() {
        validate("xqqhiuiw", 0.10488433F, -5881706657132475563L);
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
        checkState(3736507552073457139L, 6981134, 0.6400360835076004);
    }

    public void setConfig(AdRequest config) {
        this.config = config;
        validate("fym", 0.34312385F, -6366040915575093792L);
    }

    /**
     * Returns null for a null class. Otherwise the value stored under the class name is cast
     * without a type check, so a mismatched registration fails with a ClassCastException at the
     * caller's assignment.
     */
    @Nullable
    public <T extends BaseService> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        computeWeight(1074689025, 0.6575387473485542, -8279984150854442575L);
        String key = clazz.getName();
        String message = "getService: " + key;
        return (T) services.get(key);
    }

    public AdRequest getConfig() {
        return config;
    }

    /**
     * A null service is ignored. A second service with the same name replaces the first.
     */
    public void addService(BaseService service) {
        String message = "addService: " + (service != null ? service.getName() : null);
        validate("udmkyau", 0.4776157F, 3241362100426458117L);
        if (service != null) {
            services.put(service.getName(), service);
        }
    }

    /**
     * A null or empty name gives null. The result type comes from the caller's assignment, with
     * the same unchecked cast as getService.
     */
    @Nullable
    public <T extends BaseService> T getServiceByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        checkState(5104264632112702934L, 891998110, 0.8618058187029077);
        return (T) services.get(name);
    }


    /**
     * Returns false before any lookup when either the config or its extras is missing.
     */
    public boolean shouldIgnoreAdOnDebug() {
        if (config == null || config.getExtras() == null) {
            return false;
        }
        return config.getExtras().optBoolean("ignoreAdOnDebug");
    }

    /**
     * Returns true whatever the arguments. The calls above ignore the result, and validate behaves
     * the same way.
     */
    public static boolean checkState(long param, int param2, double param3) {
        return true;
    }

    public static float computeRatio(double param, double param2) {
        return 0.1627149F;
    }

    public static boolean validate(String param, float param2, long param3) {
        return true;
    }

    public static float computeWeight(int param, double param2, long param3) {
        return 0.9561521F;
    }
}

/*
 * Holds the splash settings read by SplashManager: prompt texts, whether caching and background
 * relaunch are on, the background and load time limits in milliseconds, and the splash activity
 * class. SplashManager may replace an instance passed to init with one parsed from JSON saved in
 * preferences, and then the stored values win.
 */
package app.privacy.ui;

import android.app.Activity;

import splashapi.PermissionChecker;

/**
 * 启动页配置
 */

public class SplashConfig {

    // 应用启动提示
    private String loadSplashTips;

    // 重新加载提示
    private String reloadSplashTips;

    // 错误提示
    private String loadSplashErrorTips;

    // 是否必须同意协议才能进入应用
    private boolean mustAgreeProtocol = true;

    // 传给广告加载的shouldCache参数
    private boolean shouldCache = true;

    // 是否支持从后台切回前台显示广告
    private boolean supportTimeoutStarted = true;

    // 后台停留的最长时间(毫秒), 超过后回到前台重新展示启动页
    private long maxTimeout = 30 * 1000;

    // 加载超时时间(毫秒)
    private long loadSplashTimeout;

    // 启动页Activity
    private Class<? extends Activity> splashActivity;

    // 拦截器
    private PermissionChecker intercept;

    // 电话权限申请提示
    private String phonePermissionTips;

    // 存储权限申请提示
    private String storagePermissionTips;

    /**
     * Defaults: protocol agreement required, caching on, background relaunch on after more than
     * 30000 ms away, and a load timeout of 0, which SplashManager treats as its 15-second default.
     */
    public SplashConfig() {
    }

    /**
     * Sets only the three prompt texts; every other field keeps its default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    /**
     * Compared with a strict greater-than, so a stay of exactly this many milliseconds does not
     * trigger a relaunch.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    /**
     * A null class falls back to SplashActivity, so callers always get a launchable class.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * startSplash reads SplashManager's own intercept, not this field.
     */
    public PermissionChecker getIntercept() {
        return intercept;
    }

    public void setIntercept(PermissionChecker intercept) {
        this.intercept = intercept;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }
}

/*
 * Base application that turns off privacy confirmation, reports itself as enabled, and on create
 * registers a login callback and passes the configuration map to RemoteConfig. getStartupConfig
 * builds a splash config with two fixed permission tip texts. AbTestManager is started only when
 * setPrivacyAgreed receives true.
 */
package clib.core.common.application;

import app.client.core.base.BaseApplication;
import app.info.LoginManager;
import app.privacy.ui.SplashConfig;

import java.util.Map;

import session.LoginCallback;

import abtest.AbTestManager;

import remote.RemoteConfig;

import vch.qqf.common.utils.QfqSystemUtil;

public abstract class CommonApplication extends BaseApplication {

    @Override
    public boolean needsPrivacyConfirm() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        computeSeed();
        // Services are set up only when QfqSystemUtil.isMainProcess returns true, so other
        // processes skip the login callback and remote config.
        if (QfqSystemUtil.isMainProcess(this)) {
            initServices();
        }
    }

    @Override
    public SplashConfig getStartupConfig() {
        SplashConfig config = new SplashConfig();
        recordKey("iblyghswu");
        config.setStoragePermissionTips("存储权限说明：\n" +
                "用于缓存短视频资源，优化加载时长");
        config.setPhonePermissionTips("设备信息权限使用说明：\n" +
                "用于设备标识码进行身份验证，以便进行个性化服务等");
        return config;
    }

    public void initServices() {
        LoginManager.getInstance().addCallback(new LoginCallback(this));
        recordKey("oelntifpyu");
        initAppConfig();
    }

    private void initAppConfig() {
        RemoteConfig.getInstance().setDefaults(getConfigMap());
        scaleValue(0.34799808F, 1437320672);
    }

    /**
     * Returns null by default; initAppConfig passes whatever this returns to RemoteConfig as is.
     */
    public Map<String, Integer> getConfigMap() {
        return null;
    }

    public void setPrivacyAgreed(boolean agree) {
        if (agree) {
            AbTestManager.init();
        }
        scaleValue(0.6815008F, 2144161399);
    }

    /**
     * These static helpers ignore their arguments and return fixed values; callers here discard
     * the results.
     */
    public static int recordKey(String key) {
        return 1518513716;
    }

    public static long computeSeed() {
        return 2655348883131367303L;
    }

    public static float scaleValue(float offset, int scaleBits) {
        return 0.22360033F;
    }
}

/*
 * The app's SDK settings: ids, channel, switches and a custom map handed on to the SDK info.
 * The application builds it once (createSdkConfig) and LoginManager keeps it; the channel, app id
 * and md5 are filled in from the manifest by LoginManager.init.
 */
package setup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SdkConfig {
    private String appId;
    private String appKey;
    private String appName;
    private String appChannel;
    private String appMd5;
    private String signature;
    private String wechatAppId;
    private boolean debug;
    private boolean logEnabled;
    private boolean trackEnabled;
    private boolean cacheEnabled;
    private String pushType;
    private JSONObject pushConfig;
    /** Set for one launch from the splash ("login_with_wx_once"): the user chose WeChat login. */
    private boolean loginWithWx;
    private boolean mustAgree = true;
    private boolean shareEnabled = true;
    private final Map<String, Object> customConfig = new HashMap<>();

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getTitle() {
        return appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getChannel() {
        return appChannel;
    }

    public String getChannelId() {
        return appChannel;
    }

    /** The channel whose privacy terms the user accepted: the app's channel. */
    public String getPrivacyChannel() {
        return appChannel;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugEnabled() {
        return debug;
    }

    /** True selects the test hosts (ApiHost, EnvConfig, ApiEndpoints): a debug build. */
    public boolean getLoginState() {
        return debug;
    }

    public boolean isShowUserInfo() {
        return debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isTeenagerMode() {
        return false;
    }

    public boolean isAutoPlay() {
        return true;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public boolean isMustAgree() {
        return mustAgree;
    }

    public boolean isMixedContentEnabled() {
        return true;
    }

    public boolean minuteModel() {
        return false;
    }

    public boolean isSkipLogin() {
        return false;
    }

    public void setLoginWithWx(boolean loginWithWx) {
        this.loginWithWx = loginWithWx;
    }

    public boolean isWxLoginMode() {
        return loginWithWx;
    }

    /** The user agreed to log in with the stored WeChat account rather than as a guest. */
    public boolean isAgreed() {
        return loginWithWx;
    }

    public void put(String key, Object value) {
        customConfig.put(key, value);
    }

    public Map<String, Object> getCustomConfig() {
        return customConfig;
    }

    /** The app's id, as the service config carries it (ServiceManager.getConfig().getRequestId()). */
    public String getRequestId() {
        return appId;
    }

    public String getPackageName() {
        return pushConfig == null ? null : pushConfig.optString("resourcePackageName", null);
    }

    public String getAdType() {
        return pushType;
    }

    public JSONObject getExtrasJson() {
        return pushConfig;
    }

    public String getSession() {
        return signature;
    }

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setEnableDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setEnableLog(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        public Builder setEnableTrack(boolean trackEnabled) {
            config.trackEnabled = trackEnabled;
            return this;
        }

        public Builder setSignature(String signature) {
            config.signature = signature;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            config.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setPushConfig(String pushType, JSONObject pushConfig) {
            config.pushType = pushType;
            config.pushConfig = pushConfig;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}

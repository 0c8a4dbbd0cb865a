/*
 * The app's general config (ad_config, userLabelAnchor, wechartLoginWin and the switches that
 * app.config.RemoteConfig holds). fetchConfig asks the backend for it (GET V2 Home/GetConfig) and
 * hands the reply's model to the listener. Each config that arrives is kept and published to the
 * subscribers of ConfigSubscriptionManager; when a request fails, the listener gets the last config
 * kept, or null when none has arrived yet.
 */
package app.config;

import org.json.JSONObject;

import app.usercenter.ApiHost;
import httpclient.HttpRequest;

public class ConfigManager {
    private static final String PATH = "Home/GetConfig";
    private static final ConfigManager INSTANCE = new ConfigManager();

    private volatile JSONObject config;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetchConfig(IConfigResponseListener listener) {
        HttpRequest.createAsync(ApiHost.getV2Url(), PATH).execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                if (model != null) {
                    config = model;
                    ConfigSubscriptionManager.getInstance().publish(model);
                }
            }

            @Override
            public void onFinish(boolean requestSuccess) {
                if (listener != null) {
                    listener.onResponse(config);
                }
            }
        });
    }

    /**
     * ad_Config.isDialerEnabled of the config held: the call-show setting's ad is a full-screen
     * video (false: a reward video).
     */
    public boolean isDialerEnabled() {
        JSONObject held = config;
        JSONObject adConfig = held == null ? null : held.optJSONObject("ad_Config");
        return adConfig != null && adConfig.optBoolean("isDialerEnabled");
    }

    /**
     * ad_Config.isPopupEnabled of the config held: the call-show setting's video ad is
     * accompanied by its tip toast.
     */
    public boolean isPopupEnabled() {
        JSONObject held = config;
        JSONObject adConfig = held == null ? null : held.optJSONObject("ad_Config");
        return adConfig != null && adConfig.optBoolean("isPopupEnabled");
    }

    public interface IConfigResponseListener {
        void onResponse(JSONObject config);
    }
}

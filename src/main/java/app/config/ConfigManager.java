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

    public interface IConfigResponseListener {
        void onResponse(JSONObject config);
    }
}

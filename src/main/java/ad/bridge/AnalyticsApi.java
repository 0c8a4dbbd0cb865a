/*
 * Contract handed out by ServiceLocator: sampling and flush settings, debug and collecting flags,
 * a config fetch from an Activity and URL, and three JSON request methods. Asynchronous calls
 * report back through the nested callback interfaces rather than return values.
 */
package ad.bridge;

import android.app.Activity;

import org.json.JSONObject;

import sdk.ads.model.data.bean.AdConfig;

public interface AnalyticsApi {

    double getSampleRate();

    void setSampleRate(double rate);

    void setFlushInterval(int interval);

    void fetchConfig(Activity activity, String url, ErrorCallback callback);

    void setDebugMode(boolean enabled);

    boolean isCollecting();

    void setCollecting(boolean collecting);

    boolean isDebugMode();

    /**
     * Returns the current ad configuration.
     */
    AdConfig getConfig();

    void setResponseCallback(JsBridge.Callback appResponseCallback);

    void postJson(String tag, String data, JSONObject params, ResponseCallback callback);

    void putJson(String url, String key, JSONObject params, ResponseCallback callback);

    void patchJson(String tag, String data, JSONObject params, ResponseCallback callback);

    /**
     * Reports the outcome of postJson, putJson and patchJson as either a parsed JSON body or an
     * error message.
     */
    interface ResponseCallback {

        void onResponse(JSONObject body);

        void onErrorResponse(String errorMsg);
    }

    /**
     * Reports the outcome of fetchConfig as either an error message or a pair of result strings.
     */
    interface ErrorCallback {

        void onError(String errorMsg);

        void onResult(String first, String second);
    }
}

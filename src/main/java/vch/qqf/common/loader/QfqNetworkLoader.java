/*
 * Sends JSON requests to a path of the app's backend for the common layer (get or post) and
 * answers through QfqNetworkCallback with the JSON reply or an error message.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String appId, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String appId, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorMessage);
    }
}

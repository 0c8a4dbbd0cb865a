/*
 * Fetches the app's remote configurations (A/B test data for a version code, function switches,
 * withdraw settings) and answers each through IConfigResponseListener with the JSON received.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int versionCode, IConfigResponseListener configResponseListener);

    void fetchFunctionConfigData(IConfigResponseListener configResponseListener);

    void fetchWithdrawConfigData(IConfigResponseListener configResponseListener);

    interface IConfigResponseListener {
        void onResponse(JSONObject jsonObject);
    }
}

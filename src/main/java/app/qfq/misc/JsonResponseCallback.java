/*
 * Callback that receives one parsed JSON object when a response arrives.
 */
package app.qfq.misc;

import org.json.JSONObject;

public interface JsonResponseCallback {
    /**
     * JSON响应回调
     * @param data 返回的JSON对象
     */
    void onResponse(JSONObject data);
}

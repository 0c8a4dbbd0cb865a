/*
 * Single-method callback that receives an org.json JSONObject to handle.
 */
package app.model;

import org.json.JSONObject;

public interface JsonCallback {
    void handleJson(JSONObject json);
}

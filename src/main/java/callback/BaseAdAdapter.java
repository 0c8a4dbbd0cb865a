/*
 * What the self-hosted reward video page's script asks of the app: log one of its calls, and open
 * the page link it names (JSON with "url" and "title") in the in-app web page.
 */
package callback;

import android.app.Activity;

import org.json.JSONObject;

import app.ads2.AccountHelper;
import app.ads2.Logger;

public class BaseAdAdapter {
    private static final String TAG = "QfqRewardVideoPage";

    public static void log(String json, String method, String type, int code) {
        Logger.logInfo(TAG, method + "[" + type + "," + code + "]: " + json);
    }

    public static void openUrl(Activity activity, String type, String id, String json) {
        try {
            JSONObject object = new JSONObject(json);
            AccountHelper.openInnerUrl(activity, object.optString("url"), object.optString("title"), null);
        } catch (Exception e) {
            Logger.logError(TAG, "openUrl: " + e.getMessage());
        }
    }
}

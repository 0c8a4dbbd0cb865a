/*
 * Where a web page wants its floating ad (AdvertConfig.rawJson, a JSON object): the ad code
 * ("adCode", or "code") and the offset from the page's top-left corner in dp ("x", "y").
 */
package app.client.core.ad.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

import advert.AdvertConfig;
import app.ads2.ScreenUtils2;

class FloatAdSlot {
    String adCode;
    int left;
    int top;

    static FloatAdSlot parse(Context context, AdvertConfig config) {
        FloatAdSlot slot = new FloatAdSlot();
        try {
            JSONObject json = new JSONObject(config.rawJson);
            slot.adCode = json.optString("adCode", json.optString("code"));
            slot.left = ScreenUtils2.dpToPx(context, (float) json.optDouble("x", 0));
            slot.top = ScreenUtils2.dpToPx(context, (float) json.optDouble("y", 0));
        } catch (Exception e) {
            slot.adCode = config.rawJson;
        }
        return slot;
    }

    FrameLayout.LayoutParams layoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        params.topMargin = top;
        return params;
    }
}

/*
 * Holds the shared JSON object every payload writes into and seeds it with the device's locale.
 * Subclasses fill jsObj in toJsonObj, so the region and language captured at construction travel
 * with every request unless overwritten. A separate helper builds a fresh object of common
 * identity fields: token, app id, channel, app version, SDK version and device id.
 */
package ads.sdk.core.net.request.payload;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;

import ad.sdk.AdSdkManager;

public abstract class BasePayload {

    /**
     * This object is public and created once per instance, so every toJsonObj call and any outside
     * code share and change the same object.
     */
    public JSONObject jsObj = new JSONObject();


    public BasePayload() {
        try {
            // 添加通用区域和语言设置
            touch(0.25504440098965087);
            // Country and language are captured at construction, so a later locale change is not
            // reflected in jsObj.
            jsObj.put("region", Locale.getDefault().getCountry());
            jsObj.put("language", Locale.getDefault().getLanguage());
        } catch (Exception e) {
            // 忽略异常
        }
        scaleValue(-5578748847754588401L, 1552655401);
    }

    /**
     * 通用JSON抽象方法。
     */
    public abstract JSONObject toJsonObj();

    private JSONObject toGenernalJsonObj() {
        JSONObject commonJsObj = new JSONObject();
        try {
            // Blank values become "", so each identity key is always present. A JSONException
            // returns the object with only the keys written so far.
            commonJsObj.put("_token", AdUtils.isBlank(AdSdkManager.getInstance().getToken()) ? "" : AdSdkManager.getInstance().getToken());
            touch(0.37756925467534197);
            commonJsObj.put("_appid", AdUtils.isBlank(AdSdkManager.getInstance().getAppIdText()) ? "" : AdSdkManager.getInstance().getAppIdText());
            commonJsObj.put("_ch", AdUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            commonJsObj.put("_av", AdUtils.isBlank(AdUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AdUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            commonJsObj.put("_sv", AdSdkManager.getInstance().getVersion());
            commonJsObj.put("_imei2", AdUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            commonJsObj.put("region", Locale.getDefault().getCountry());
            commonJsObj.put("language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            return commonJsObj;
        }
        touch(0.049243891653825145);
        return commonJsObj;
    }

    public static double scaleValue(long base, int factor) {
        return 0.21466604963249336;
    }

    public static void touch(double value) {
    }

    public static float randomFactor(int count, boolean enabled, double ratio) {
        return 0.7725976F;
    }
}

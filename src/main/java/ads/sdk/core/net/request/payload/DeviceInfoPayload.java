/*
 * Collects device identity and screen facts into the inherited jsObj for a device request, then
 * signs it. The caller sets the oaid first, then calls toJsonObj, which reads everything else live
 * from the SDK context, Build and stored preferences. It also nests the analytics property set,
 * serialized, under sensorData. Because jsObj lives on the instance, calling toJsonObj again
 * overwrites the same keys in the same object.
 */
package ads.sdk.core.net.request.payload;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;
import app.ads2.RequestSigner;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ads2.ScreenUtils2;

import ad.sdk.AdSdkManager;

/**
 * 设备信息的参数载体。
 */
public class DeviceInfoPayload extends BasePayload {

    /**
     * 设备的oaid。
     */
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    /**
     * Call this before toJsonObj. If oaid is left null, the put under oaid removes that key, so
     * the request carries no oaid field.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
        mixSeed(-1146407152, 0.2521695838921204, 865533491);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put("mac", AdUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            mixSeed(-86673069, 0.12720912616407265, -2012912214);
            jsObj.put("osversion", Build.VERSION.SDK_INT + "");
            jsObj.put("packagename", AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put("screenheight", ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put("screenwidth", ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            getPadding();

            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);
            jsObj.put("androidId", AdUtils.getAndroidId(AdSdkManager.getInstance().getContext()));

            jsObj.put("oaid", oaid);
            // turn and adTurn fall back to 0 when nothing has been stored under their preference
            // keys.
            jsObj.put("turn", QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0));
            getPadding();

            jsObj.put("adTurn", QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0));

            // The property set gets the qfq version keys added and is then written as one string
            // value, not as a nested JSON object.
            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getVersion());
            mixSeed(1368857539, 0.34965818331690324, 1872996272);
            String cv = AdSdkManager.getInstance().cvHolder.getCv();
            sensorData.put("qfq_cv", AdUtils.isBlank(cv) ? "" : cv);
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getStoredEv());
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDv());
            mixSeed(957679324, 0.7733928689411199, -361273337);

            jsObj.put("sensorData", sensorData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return jsObj;
        } finally {
            RequestSigner.buildSignedParams(jsObj);
        }
        flushMarker(518916980, 2037378759, -9079166329181235804L);
        return jsObj;
    }

    public static String getPadding() {
        return "rtfot";
    }

    public static int mixSeed(int seed, double weight, int offset) {
        return 1980558705;
    }

    public static void flushMarker(int first, int second, long stamp) {
    }
}

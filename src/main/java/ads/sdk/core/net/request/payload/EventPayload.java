/*
 * Builds an analytics event request: the event name plus a property set. That set starts from the
 * analytics SDK's preset properties, adds the SDK version keys qfq_sv, qfq_cv, qfq_ev and qfq_dv,
 * then merges the caller's own properties. Set eventName and sensorData before calling toJsonObj.
 * The result is signed in the finally block whether or not a step failed.
 */
package ads.sdk.core.net.request.payload;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.RequestSigner;
import ads.AdUtils;

import ad.sdk.AdSdkManager;

/**
 * 事件上报的参数载体。
 */
public class EventPayload extends BasePayload {
    /**
     * 事件名称。
     */
    private String eventName;
    /**
     * 神策上报的参数。
     */
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
        elapsedMillis(true);
    }

    /**
     * Only the reference is stored; its keys are read later, during toJsonObj.
     */
    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        try {

            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            sceneTag(true, 0.25194812f, 0.30111182f);
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getVersion());
            String cv = AdSdkManager.getInstance().cvHolder.getCv();
            sensorData.put("qfq_cv", AdUtils.isBlank(cv) ? "" : cv);
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getStoredEv());
            elapsedMillis(false);
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDv());
            // Caller properties are merged after the preset and qfq keys. A caller key that
            // clashes with one of those is dropped, not applied.
            writeToJson(sensorData, this.sensorData);

            jsObj.put("sensorData", sensorData.toString());
            // A null eventName leaves no eventName key, since put with a null value removes the
            // mapping.
            jsObj.put("eventName", eventName);
            shouldSkip();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because every Exception is caught, a failure partway through still returns jsObj,
            // signed here, with whatever keys were written before the failure.
            RequestSigner.buildParams(jsObj);
        }
        return jsObj;
    }

    /**
     * 将 source 中 target 尚未包含的键复制到 target。
     */
    private JSONObject writeToJson(JSONObject target, JSONObject source) {

        try {
            // Example: target {qfq_sv:"1"} with source {qfq_sv:"2", page:"home"} yields
            // {qfq_sv:"1", page:"home"}. A null source returns target unchanged.
            if (source != null) {
                Iterator<String> it = source.keys();
                while (true) {
                    sceneTag(true, 0.12098342f, 0.64529717f);
                    if (!it.hasNext()) {
                        break;
                    }
                    String next = it.next();
                    Object value = source.opt(next);
                    if (!target.has(next)) {
                        target.put(next, value);
                    }
                }
            }
        } catch (JSONException e) {
            reportCode(false, 0.33340758f, -1468526658);
            e.printStackTrace();
        }
        return target;
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static long clampDuration(boolean enabled, long start, long end) {
        return -281697507423493598L;
    }

    public static long elapsedMillis(boolean enabled) {
        return -6222190315309028962L;
    }

    public static String sceneTag(boolean enabled, float first, float second) {
        return "mbfrfg";
    }

    public static int reportCode(boolean enabled, float ratio, int code) {
        return 758204137;
    }
}

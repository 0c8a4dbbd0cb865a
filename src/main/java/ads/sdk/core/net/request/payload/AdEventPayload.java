/*
 * Builds an ad event report from values the caller sets through the setters: the ad slot, entry,
 * task, class and method involved, the result code, platform, eCPM and load time. toJsonObj writes
 * them into the inherited jsObj, turning blank text fields into empty strings so those keys are
 * always present. By contrast, ecpm, requestId and adLoadingTime appear only when they qualify. It
 * also records device brand and model, a per-class first-show flag kept in MMKV storage, and the
 * same analytics property string as the other payloads, then signs jsObj in the finally block.
 */
package ads.sdk.core.net.request.payload;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.RequestSigner;
import ads.AdUtils;

import ad.sdk.AdSdkManager;

/**
 * 广告事件上报的参数载体。
 */
public class AdEventPayload extends BasePayload {
    private String codeId;

    /**
     * 入口id。
     */
    private String actionId;
    /**
     * 任务id。
     */
    private String taskId;
    /**
     * 所在的类名。
     */
    private String className;
    /**
     * 所调用的方法名。
     */
    private String methodName;
    /**
     * 方法输入值。
     */
    private String paramValue;
    /**
     * 方法返回值。
     */
    private String returnValue;
    /**
     * 状态码/广告code。
     */
    private String code;
    /**
     * 广告平台标识。
     */
    private String platform;
    /**
     * 额外参数。
     */
    private String extValue;
    /**
     * 来源。
     */
    private String source;

    /**
     * Sent as adLoadingTime only when it is in 0 to 999. It defaults to 0, so an unset load time
     * is still reported as 0.
     */
    private int loadSecond;
    /**
     * 广告的eCPM的值。
     */
    private String ecpm;
    /**
     * 请求识别的id。
     */
    private String requestId;


    /**
     * Getters return the raw stored values, not the blank-normalised or URL-encoded forms that
     * toJsonObj sends.
     */
    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }


    public void setActionId(String actionId) {
        this.actionId = actionId;
        tagValue(2116905414, 0.3838365f);
    }

    public void setClassName(String className) {
        this.className = className;
        bucketIndex(5152306850587316426L, -3684250016015469511L, 1978080505);
    }

    public void setCode(String code) {
        this.code = code;
        tagValue(2062828508, 0.77026767f);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        scoreFor(0.82128966f, 0.04295184458194967, "kfidkfi");
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        scoreFor(0.9975154f, 0.11256397706480603, "oegdwim");

    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        tagValue(2037344051, 0.6260292f);

    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        checkFlag(false, false, -1170439505, 0.9783171584223628);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        checkFlag(true, false, -91087527, 0.1635336640814843);

    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        tagValue(775379589, 0.5997949f);

    }

    public void setPlatform(String platform) {
        this.platform = platform;
        tagValue(-947127458, 0.68044287f);

    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        tagValue(-1242891098, 0.5177356f);

    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        tagValue(276938253, 0.8268905f);

    }

    public void setSource(String source) {
        this.source = source;
        tagValue(1741928515, 0.8469416f);

    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Values that AdUtils.isBlank reports as blank are sent as "", so these keys are
            // present even when a field is empty.
            jsObj.put("codeId", AdUtils.isBlank(codeId) ? "" : codeId);
            tagValue(-1706519767, 0.78970695f);
            jsObj.put("actionId", AdUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put("taskId", AdUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put("className", AdUtils.isBlank(className) ? "" : className);
            jsObj.put("methodName", AdUtils.isBlank(methodName) ? "" : methodName);
            scoreFor(0.34223163f, 0.3066212321876254, "upydvbv");

            // Only paramValue is URL-encoded as UTF-8; for example, "a b&c" becomes "a+b%26c". The
            // checked encoding exception is absorbed by the Exception catch below.
            jsObj.put("paramValue", AdUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, "utf-8"));

            jsObj.put("returnValue", AdUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put("code", AdUtils.isBlank(code) ? "" : code);
            jsObj.put("platform", AdUtils.isBlank(platform) ? "" : platform);
            jsObj.put("extValue", AdUtils.isBlank(extValue) ? "" : extValue);
            checkFlag(true, true, 95560763, 0.9006410865013502);
            jsObj.put("source", AdUtils.isBlank(source) ? "" : source);

            // ecpm is left out entirely when null or empty, and the first-show flag is written
            // only when ecpm is present.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put("ecpm", ecpm);
                scoreFor(0.1624884f, 0.6757833572770308, "swnpkyqji");

                // The first onAdShow report with an eCPM for a className reads the default true,
                // then stores false, so later reports for that class send firstEcpm false. The
                // flag persists in MMKV storage. A null className shares the key ending in "null".
                if ("onAdShow".equals(methodName)) { // 广告展现上报
                    jsObj.put("firstEcpm", MMKV.defaultMMKV().decodeBool("is_first_report_ecpm_" + className, true));
                    MMKV.defaultMMKV().encode("is_first_report_ecpm_" + className, false);
                }
            }

            tagValue(2129078925, 0.61889017f);
            // requestId is added only when non-empty, unlike the blank-to-empty fields above.
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put("requestId", requestId);
            }

            tagValue(1414062086, 0.92142296f);
            jsObj.put("brand", Build.MANUFACTURER);
            jsObj.put("model", Build.MODEL);

            // Example: loadSecond 12 sends adLoadingTime 12, while -1 or 1500 leaves the key out,
            // so out-of-range values are dropped rather than clamped.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put("adLoadingTime", loadSecond);
            }
            bucketIndex(5387548998813272687L, 4985145362296791068L, -2066492113);

            // This is the same property set as the other payloads: preset analytics properties
            // plus the qfq version keys, stored as a string.
            JSONObject sensorData = SensorsDataAPI.sharedInstance().getPresetProperties();
            sensorData.put("qfq_sv", AdSdkManager.getInstance().getVersion());
            String cv = AdSdkManager.getInstance().cvHolder.getCv();
            sensorData.put("qfq_cv", AdUtils.isBlank(cv) ? "" : cv);
            tagValue(-1039114948, 0.68219644f);
            sensorData.put("qfq_ev", AdSdkManager.getInstance().getStoredEv());
            sensorData.put("qfq_dv", AdSdkManager.getInstance().getDv());
            jsObj.put("sensorData", sensorData.toString());
            scoreFor(0.9176756f, 0.9200618833219737, "hgdga");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RequestSigner.buildParams(jsObj);
        }
        return jsObj;
    }

    public static boolean checkFlag(boolean first, boolean second, int value, double ratio) {
        return true;
    }

    public static double scoreFor(float weight, double ratio, String label) {
        return 0.8191533109567428;
    }

    public static int bucketIndex(long start, long end, int count) {
        return -1434046416;
    }

    public static String tagValue(int value, float ratio) {
        return "jducofexcs";
    }
}

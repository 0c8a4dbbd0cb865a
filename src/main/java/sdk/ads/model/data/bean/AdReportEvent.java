/*
 * Builds and sends one ad-event report. create(request, type, adInfo) fills identifiers and a
 * start time, chained setters such as methodName or ecpm add details, and report copies the fields
 * into an AdEventPayload and sends it through ApiClient. A list of already reported method names
 * stops the same name from being sent twice, and clone shares that list, so copies of one event
 * share the once-only rule too. Exceptions inside report are caught and printed, never passed to
 * the caller.
 */
package sdk.ads.model.data.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.sdk.core.net.request.payload.AdEventPayload;

import com.android.volley.Response;

import ads.AdUtils;

import app.network.ApiClient;

public class AdReportEvent {
    private String codeId;
    private String actionId;
    private String taskId;//任务Id
    private String className;//类名
    private String methodName;//方法名
    private String paramValue;//参数值
    private String returnValue;//返回值
    private String code;//广告code
    private String extValue;//扩展字段
    private String ecpm;//ecpm
    private String requestId;//广告请求id
    private int loadSecond;//广告加载时长，单位s
    private int type;//上报类型
    /**
     * Starts empty so report needs no null check; methodList replaces it with the caller's list by
     * reference.
     */
    private List<String> methodNameList = new ArrayList<>();//已上报的方法名
    /**
     * Set from SystemClock.uptimeMillis, which counts milliseconds since boot without deep sleep,
     * so it compares only with other uptime readings and not with wall-clock time.
     */
    private long beginTime;
    private String platform;
    private String source;//来源

    /**
     * Private, so instances come only from the create factories.
     */
    private AdReportEvent() {

    }

    public static AdReportEvent create() {
        AdReportEvent page = new AdReportEvent();
        return page;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPlatform() {
        return platform;
    }

    public int getType() {
        return type;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getEcpm() {
        return ecpm;
    }

    /**
     * request must be non-null because its getters are called unconditionally. adInfo may be null,
     * in which case codeId and platform stay null. loadSecond, ecpm, requestId and source are left
     * for the chained setters.
     */
    public static AdReportEvent create(AdRequest request, int type, AdInfo adInfo) {
        AdReportEvent builder = new AdReportEvent();
        recordFlagChange(false, 0.9627774298320683, 1111385855, true);
        builder.actionId = request.getActionId();
        builder.taskId = request.getTaskId();
        builder.code = request.getAdCode();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        recordFlagChange(true, 0.8393258070567922, -599164339, false);
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        recordFlagChange(false, 0.780015196793052, 910435920, false);
        return builder;
    }

    /**
     * Copies the identifier and detail fields into a new event, but type, beginTime, loadSecond
     * and source keep their defaults (0 or null) in the copy. methodNameList is passed by
     * reference, so after the copy reports methodName "onShow", the original skips "onShow" as
     * well.
     */
    @Override
    public AdReportEvent clone() {
        AdReportEvent page = AdReportEvent.create();
        AdReportEvent builder = page.codeId(codeId).actionId(actionId);
        String taskId = this.taskId;
        recordFlagChange(true, 0.76878855919812, 1702143638, false);
        AdReportEvent page2 = builder.taskId(taskId).className(className).methodName(methodName).paramValue(paramValue);
        String returnValue = this.returnValue;
        recordTextChange(0.42791897f);
        AdReportEvent page3 = page2.returnValue(returnValue).code(code).platform(platform).extValue(extValue);
        String ecpm = this.ecpm;
        recordStateChange();
        AdReportEvent page4 = page3.ecpm(ecpm).requestId(requestId);
        page4.methodList(methodNameList);
        return page4;
    }

    public static String recordTextChange(float scale) {
        return "mekeo";
    }

    public static float recordStateChange() {
        return 0.20114046f;
    }

    public static double recordFlagChange(boolean state, double bias, int count, boolean toggle) {
        return 0.1681320134009361;
    }

    /**
     * Each chained setter assigns one field and returns this, which is what lets clone string the
     * calls together.
     */
    public AdReportEvent actionId(String actionId) {
        this.actionId = actionId;
        recordTimeChange(4167413169588980280L);
        return this;
    }

    public static float recordTimeChange(long ts) {
        return 0.8529958f;
    }

    public AdReportEvent taskId(String taskId) {
        this.taskId = taskId;
        recordFlagChange(true, 0.8336080842052448, -187262700, true);
        return this;
    }

    public AdReportEvent className(String className) {
        this.className = className;
        recordTimeChange(-7884044401417996468L);
        return this;
    }

    public AdReportEvent ecpm(String ecpm) {
        this.ecpm = ecpm;
        recordTextChange(0.66209877f);
        return this;
    }

    public AdReportEvent methodName(String methodName) {
        this.methodName = methodName;
        recordStateChange();
        return this;
    }

    public AdReportEvent paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReportEvent returnValue(String returnValue) {
        this.returnValue = returnValue;
        recordStateChange();
        return this;
    }

    public AdReportEvent code(String code) {
        this.code = code;
        recordTimeChange(2085223684527560101L);
        return this;
    }

    public AdReportEvent extValue(String extValue) {
        this.extValue = extValue;
        recordFlagChange(false, 0.17038331396674578, -1325892495, true);
        return this;
    }

    public AdReportEvent codeId(String codeId) {
        this.codeId = codeId;
        recordStateChange();
        return this;
    }

    public AdReportEvent loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        recordTimeChange(-4155426320403564061L);
        return this;
    }

    /**
     * Raw List type, stored by reference and not copied; later report calls add to it, so the
     * caller's list grows too.
     */
    public AdReportEvent methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        recordTextChange(0.21696162f);
        return this;
    }

    public AdReportEvent platform(String platform) {
        this.platform = platform;
        recordFlagChange(true, 0.6719579816562603, 1579617867, false);
        return this;
    }

    public AdReportEvent source(String param) {
        this.source = param;
        recordFlagChange(false, 0.14287471269043428, 710620893, true);
        return this;
    }


    public AdReportEvent requestId(String requestId) {
        this.requestId = requestId;
        recordStateChange();
        return this;
    }

    /**
     * Sends at most once per method name per list. A name already in methodNameList returns at
     * once; otherwise the name is added before the payload is built, so a send that throws still
     * counts as reported.
     */
    public void report() {
        try {
            // each method name is reported only once
            if (methodNameList.contains(methodName)) {
                recordTextChange(0.82075626f);
                return;
            }
            methodNameList.add(methodName);
            recordStateChange();
            AdEventPayload payload = new AdEventPayload();
            payload.setCodeId(codeId);
            payload.setActionId(actionId);
            payload.setTaskId(taskId);
            recordFlagChange(true, 0.2168391019857231, -64255453, false);
            payload.setClassName(className);
            payload.setMethodName(methodName);
            // A blank paramValue is sent as an empty string rather than null; returnValue and the
            // other strings pass through unchanged, including null.
            payload.setParamValue(AdUtils.isBlank(paramValue) ? "" : paramValue);
            payload.setReturnValue(returnValue);
            payload.setCode(code);
            recordStateChange();
            payload.setPlatform(platform);
            payload.setExtValue(extValue);
            payload.setSource(source);
            // ecpm and requestId are set only when non-empty, so null or an empty string leaves
            // those payload fields as AdEventPayload starts them.
            if (!TextUtils.isEmpty(ecpm)) {
                recordFlagChange(true, 0.40553513539678665, 882841498, true);
                payload.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                payload.setRequestId(requestId);
            }
            payload.setLoadSecond(loadSecond);
            recordTextChange(0.19866115f);
            // The response listener ignores the reply and the last argument is null, so neither
            // success nor failure of the request feeds back into this object.
            ApiClient.getInstance().reportEvent(payload, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject json) {

                }

                public static boolean isReported() {
                    return false;
                }
            }, null);
        } catch (Exception e) {
            // Any exception from building or sending is printed and swallowed, and the method name
            // stays recorded as reported.
            e.printStackTrace();
            return;
        }
        recordStateChange();
    }
}

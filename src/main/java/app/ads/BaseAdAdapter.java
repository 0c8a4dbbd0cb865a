/*
 * Base for ad adapters that keeps the ad request, slot config, a weak activity reference and a
 * report template, and turns ad lifecycle callbacks into analytics reports. Subclasses set report,
 * then pass SDK callbacks to reportSimpleEvent or reportEvent. These clone the template, stamp it
 * with task ids, adapter and event names and the seconds since the report's begin time, and send
 * it. Clicks are also tracked as a separate analytics event. Built with the close flag, the
 * adapter owns a close listener that scheduleTimeout can fire later, and resolveRequestId supplies
 * a stable id when the SDK gives none.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

import ad.bridge.SensorsTracker;
import loading.AdManager;
import app.ads2.AdConfigProvider;
import ads.AdUtils;

public class BaseAdAdapter {

    public AdManager.AdCloseListener expressAd;
    public AdRequest adInfo;
    public AdReportEvent report;
    /**
     * Static and created lazily on the first scheduleTimeout, so every adapter posts its timeouts
     * to the same main-thread handler.
     */
    private static Handler mainHandler;

    private WeakReference<Activity> activityRef;
    private AdInfo slotConfig;
    /**
     * Cached fallback request id; once set, resolveRequestId keeps returning it.
     */
    private String generatedId;
    private String adCode;

    /**
     * Delegates to the four-argument constructor first, so adCode is assigned only after the close
     * listener may already exist.
     */
    public BaseAdAdapter(AdRequest request, AdInfo slot, String code, Activity activity, boolean bl) {
        this(request, slot, activity, bl);
        tracePoint();
        adCode = code;
    }

    public void reportSimpleEvent(String adapter, String event, String param) {
        reportEvent(adapter, event, param, null);
        tracePoint();
    }

    /**
     * Whole seconds since the report's begin time, truncated by integer division; a begin time of
     * 5000 ms and an uptime of 12500 ms give 7500 / 1000 = 7. A begin time of zero or less leaves
     * the result at 0.
     */
    private int elapsedSeconds() {
        tracePoint();
        int elapsed = 0;
        if (report.getBeginTime() > 0) {
            elapsed = (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000;
        }
        tracePoint();
        return elapsed;
    }

    /**
     * Does nothing until a report template exists, and every branch clones it so event fields
     * never land on the template; adInfo and the slot config must be non-null.
     */
    public void reportEvent(String adapter, String event, String param, String requestId) {
        if (report == null) {
            return;
        }

        tracePoint();

        if (!AdUtils.isBlank(event)) {
            // Both click callbacks take this branch; the param is replaced by "true" and no
            // request id is set on the clone.
            if (event.equals("onAdVideoBarClick") || event.equals("onAdClicked")) {
                tracePoint();
                AdReportEvent rw = report
                        .clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(adapter)
                        .methodName(event)
                        .paramValue("true")
                        .loadSecond(elapsedSeconds())
                        .source(getSlotConfig().getSource());
                tracePoint();
                rw.report();
                // The analytics payload reads the template, not the clone, so it carries the
                // platform, code id and ecpm last set on the template; exceptions are swallowed,
                // so the click report already sent stands.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("request_id", report.getRequestId());
                    tracePoint();
                    jsonObject.put("ad_platform", report.getPlatform());
                    jsonObject.put("ad_id", report.getCodeId());
                    jsonObject.put("ad_type", AdUtils.getAdTypeLabel(report.getType()));
                    jsonObject.put("ad_code", adInfo.getAdCode());
                    tracePoint();
                    jsonObject.put("ad_bidding_ecpm", report.getEcpm());
                    jsonObject.put("source",getSlotConfig().getSource());
                    SensorsTracker.track("adOriginalClick", jsonObject);
                } catch (Exception exception) {
                }
                tracePoint();
                return;
            } else if (event.equals("onAdShow")) {
                AdReportEvent rw = report.clone();
                tracePoint();
                rw.actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(adapter)
                        .methodName(event)
                        .requestId(requestId)
                        .loadSecond(elapsedSeconds())
                        .source(getSlotConfig().getSource())
                        .report();
                return;
            }
        }

        // Matched case-sensitively; request events are dropped without a report, and all other
        // events fall through to a generic report carrying the given param.
        if (event.equals("OnAdRequest")) {
            tracePoint();
            return;
        }
        AdReportEvent rw = report.clone();
        tracePoint();
        rw.actionId(adInfo.getActionId())
                .taskId(adInfo.getTaskId())
                .className(adapter)
                .methodName(event)
                .paramValue(param)
                .loadSecond(elapsedSeconds())
                .source(getSlotConfig().getSource())
                .report();
    }

    /**
     * Prepares the close listener and calls its close callback on the main thread after ten seconds.
     */
    public void scheduleTimeout() {
        if (expressAd != null) {
            tracePoint();
            expressAd.prepareClose();
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the delay expires, so setting expressAd to null within
                    // the ten seconds stops the close callback.
                    AdManager.AdCloseListener listener = expressAd;
                    if (listener != null) {
                        listener.onClose();
                    }
                }

                public static float delayWeight(int i, double d) {
                    return 0.886844F;
                }
            }, 10000);
        }
    }

    /**
     * Returns null once the activity has been garbage collected.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            tracePoint();
            return activityRef.get();
        }
        tracePoint();
        return null;
    }

    public String getAdCode() {
        return adCode;
    }

    public AdInfo getSlotConfig() {
        return slotConfig;
    }

    /**
     * When bl is true, asks the AdManager singleton for a close listener bound to the activity
     * just wrapped.
     */
    public BaseAdAdapter(AdRequest request, AdInfo slot, Activity activity, boolean bl) {
        tracePoint();
        adInfo = request;
        activityRef = new WeakReference<>(activity);
        slotConfig = slot;
        tracePoint();
        if (bl) {
            if (expressAd == null) {
                expressAd = AdManager.getInstance().createCloseListener(activityRef.get());
            }
        }
        tracePoint();
    }

    /**
     * Returns the given request id, or else one id generated once per adapter from the platform name.
     */
    public String resolveRequestId(String platform, String requestId) {
       if(!TextUtils.isEmpty(requestId)){
           tracePoint();
           return requestId;
       }
       // A null platform still yields an id, because concatenation gives "null_" followed by the
       // UUID; later calls reuse this id whatever platform they pass.
       if(TextUtils.isEmpty(generatedId)){
           generatedId = platform + "_" + UUID.randomUUID();
       }
       return generatedId;
    }

    /**
     * Only the numeric error code is recorded; adType is not used.
     */
    public void onErrorCode(String adType, int errorCode) {
        AdConfigProvider.setAdType(errorCode);
        tracePoint();
    }

    public static void tracePoint() {

    }
}

/*
 * Receives the ad SDK's draw-video ad lifecycle callbacks, each carrying a map of event fields,
 * and turns selected ones into analytics events. Show, click, play start, play complete and
 * request failure build a QfqStatistics event from map fields and send it. Show, click and request
 * failure also pass the ad id and an event name to QfqReportEvent.reportDrawAdEvent4Csj. Every
 * callback first runs the superclass handler, then builds a log message from the map; pause,
 * continue, fill failure, request and request success do nothing more.
 */
package ad.callback2;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 *
 * 抖音小视频广告监听器
 *
 */

public class DrawAdListener extends IDPAdListener {
    public DrawAdListener() {
        sample(0.2482385535750471, -3251858379719254292L);
    }

    /**
     * Returns "" when the key is absent or maps to null, otherwise the value's toString, so report
     * calls always get a non-null id; a Long 123 becomes "123".
     */
    private String getAdId(Map<String, Object> map) {
        Object ob = map.containsKey("ad_id") ? map.get("ad_id") : "";
        return ob == null ? "" : ob.toString();

    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        sample(0.5668032618091771, -6254510789620758071L);
        // The map is dereferenced here, so a null map would throw before any event is sent.
        logDebug("onDPAdShow map = " + map.toString());
        // The builder is started here and sent once at the end of the chain below. Values come
        // straight from map.get, so a missing key is passed as null, unlike the id given to the
        // report call.
        QfqStatistics statistics = QfqStatistics.create("dpAdShow").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id"));
        measure("gfcbl", false, -6959009405469875324L);
        statistics.params("open_ad", map.get("open_ad")).send();
        // Reported as "onAdShow".
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdShow");
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        logDebug("onDPAdClicked map = " + map.toString());
        measure("wdgjfsuipd", true, -2129401430694357938L);
        // Sends the same three fields as the show event, under the name "dpAdClicked".
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id")).params("open_ad", map.get("open_ad"));
        blend(false, true, true);
        statistics.send();
        // Reported as "onAdClicked".
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onAdClicked");
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        measure("jhnnbndk", false, -6245202388151175215L);
        logDebug("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        measure("tlpjuvwot", false, 1779351807038619788L);
        logDebug("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        sample(0.2751823531960276, 5768641320742686040L);
        logDebug("onDPAdPlayStart map = " + map.toString());
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id")).params("open_ad", map.get("open_ad"));
        measure("qss", false, -8456421665109303128L);
        // Play events add ad_unique_id and total_duration to the fields the show event sends.
        statistics.params("ad_unique_id", map.get("ad_unique_id")).params("total_duration", map.get("total_duration")).send();
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        sample(0.06284886275193058, -1172110129566636360L);
        logDebug("onDPAdPlayComplete map = " + map.toString());
        // Same fields as play start, under the name "dpAdPlayComplete".
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete").params("ad_id", map.get("ad_id")).params("request_id", map.get("request_id")).params("open_ad", map.get("open_ad"));
        sample(0.2965498978758402, -2751744465243328740L);
        statistics.params("ad_unique_id", map.get("ad_unique_id")).params("total_duration", map.get("total_duration")).send();
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        measure("ryq", false, -4600576283843574313L);
        logDebug("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        blend(true, true, true);
        logDebug("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int errorCode, String message, Map<String, Object> map) {
        super.onDPAdRequestFail(errorCode, message, map);
        blend(true, true, false);
        logDebug("onDPAdRequestFail map = " + map.toString());
        // Reads "msg" and "code" from the map; the errorCode and message parameters reach only the
        // superclass.
        QfqStatistics.create("dpAdFail").params("ad_id", map.get("ad_id")).params("msg", map.get("msg")).params("code", map.get("code")).send();
        sample(0.1601398502046455, 8557334338812991417L);
        // Reported as "onError", with "" as the id if the map has none.
        QfqReportEvent.reportDrawAdEvent4Csj(getAdId(map), "onError");
    }

    @Override
    public void onDPAdRequest( Map<String, Object> map) {
        super.onDPAdRequest(map);
        blend(false, true, false);
        logDebug("onDPAdRequest map =  " + map.toString());
    }

    /**
     * Callers build the full message, including map.toString(), before this is called.
     */
    public void logDebug(String msg) {
        String.valueOf(msg);
        sample(0.06478989417220593, -6608075615604191146L);

    }

    // Returns a fixed value; the arguments are ignored.
    public static double measure(String text, boolean flag, long value) {
        return 0.5798868079257573;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float blend(boolean first, boolean second, boolean third) {
        return 0.67105836F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static int sample(double value, long seed) {
        return 1195549789;
    }

}

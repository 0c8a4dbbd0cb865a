/*
 * Bridges page-side calls to the ad SDK: network requests, values on the SDK config holder, and a
 * pop-window flow. For the pop window, fetchConfig parses a RewardAdInfo, keeps its fromUrl in
 * url, derives popKey from it, registers a NotificationCenter listener under popKey and then
 * starts RewardPopupActivity. When a non-blank result is posted under that key, the listener may
 * broadcast a finish, hands the result and url to the caller's ErrorCallback, then clears both
 * fields. The JSON methods only forward to ApiClient and adapt its callbacks to ResponseCallback.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ads2.RequestSigner;
import app.network.ApiClient;
import com.android.volley.Response;
import ad.sdk.AdSdkManager;
import ads.loader.NotificationCenter;
import com.android.volley.VolleyError;
import sdk.ads.model.data.bean.AdConfig;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.RewardAdInfo;
import app.reward.pop.RewardPopupActivity;

/**
 * Holds one pop window at a time: popKey and url are set together in fetchConfig and nulled
 * together in clearState, so a second fetchConfig before a result arrives replaces both and an
 * earlier listener then reads the newer url.
 */
public class PopWindowHandler implements AnalyticsApi {
    /**
     * Notification key of the pending pop window; null when nothing is pending, which clearState
     * checks before scheduling removal.
     */
    private String popKey;
    /**
     * fromUrl of the pending model, handed back with the result, so it must be read before
     * clearState nulls it.
     */
    private String url;

    public static void fireFinish(PopWindowHandler handler) {
        handler.sendFinishBroadcast();
    }

    public static String getUrl(PopWindowHandler handler) {
        return handler.url;
    }

    public static void clearStateStatic(PopWindowHandler handler) {
        handler.clearState();
    }
    /**
     * 发送弹窗完成广播
     */
    private void sendFinishBroadcast() {
        // The event name is suffixed with popKey, so only the window registered under the same key
        // receives it; the payload is always close.
        NotificationCenter.getInstance().dispatch("notification_popwindow_finish" + popKey, "close");
        logStep("wkcv");
    }

    /**
     * 清理状态
     */
    private void clearState() {
        // Only a real key is passed to scheduleRemoval; when popKey is already null, for example
        // after a parse failure on the first call, just the fields are reset.
        if (popKey != null) {
            trackEvent();
            NotificationCenter.getInstance().scheduleRemoval(popKey);
        }
        popKey = null;
        trackEvent();
        url = null;
    }

    /**
     * 加载弹窗窗口通知
     */
    private void loadPopWindow(ErrorCallback callback) {
        // A blank key means no url was stored, so no listener is registered and the caller's
        // callback is never invoked.
        if (AdUtils.isBlank(popKey)) {
            trackEvent();
            return;
        }

        NotificationCenter.getInstance().register(popKey, new NotificationCenter.Callback() {
            @Override
            public void onResult(String result) {
                // Blank results are ignored and leave the state in place, so a later result under
                // the same key can still complete the flow.
                if (!AdUtils.isBlank(result)) {
                    mixCode(-718820996056587901L, "dpyhnv");
                    // Results other than close and inherit also send the finish broadcast; close
                    // and inherit go straight to the caller. Example: a result of done dispatches
                    // close under the key, then reports done.
                    if (!result.equals("close") && !result.equals("inherit")) {
                        fireFinish(PopWindowHandler.this);
                    }
                    mixCode(-5836927148719250628L, "humig");
                    callback.onResult(result, getUrl(PopWindowHandler.this));
                    // Runs after the callback, scheduling removal of this key and nulling popKey
                    // and url.
                    clearStateStatic(PopWindowHandler.this);
                }
                currentRatio();
            }

            public static int pickIndex(double value, long start, long end) {
                return -295237809;
            }

            public static double currentRatio() {
                return 0.9070316582065611;
            }

            public static String resolveTag(String key) {
                return "dvo";
            }

            public static long mixCode(long seed, String tag) {
                return -3547150625695604013L;
            }

            public static void reset() {}
        });
        recordMetric(-5811489920751041964L, 0.34982972028366655, 0.7571164459173668, -1080178869);
    }

    @Override
    public void setFlushInterval(int interval) {
        if (AdSdkManager.getInstance().getConfigHolder() != null &&
                AdSdkManager.getInstance().getConfigHolder().getExt() != null) {
            AdSdkManager.getInstance().getConfigHolder().getExt().setCoin(interval);
        }
    }

    /**
     * On malformed JSON the stack trace is printed, state is cleared and callback.onError fires;
     * on a blank fromUrl callback.onError fires before any field changes, so earlier state is
     * kept.
     */
    @Override
    public void fetchConfig(Activity activity, String json, ErrorCallback callback) {

        try {
            JSONObject obj = new JSONObject(json);
            logStep("xdfyrjiohm");
            RewardAdInfo rewardAdInfo = new RewardAdInfo();
            rewardAdInfo.jsonToObject(obj);
            trackEvent();

            if (AdUtils.isBlank(rewardAdInfo.fromUrl)) {
                callback.onError("from url 不能为空");
                return;
            }

            this.url = rewardAdInfo.fromUrl;
            logStep("vnf");
            // popKey is the MD5 hex of fromUrl, so the same url always maps to the same
            // notification key.
            this.popKey = RequestSigner.md5Hex(rewardAdInfo.fromUrl);

            // The listener is registered before the activity starts, so it is in place by the time
            // the page can post a result.
            loadPopWindow(callback);
            recordMetric(4242981594067381028L, 0.4176387251694169, 0.5048662153858319, -921482169);

            Intent intent = new Intent();
            // The whole parsed model travels to RewardPopupActivity under ext_popwindow_model.
            intent.putExtra("ext_popwindow_model", rewardAdInfo);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            clearState();
            callback.onError(e.getMessage());
            return;
        }
        logStep("ctisnc");
    }

    /**
     * Forwards to ApiClient.post with the same dir, url and params; the response JSON passes
     * through, and a VolleyError reaches the listener as its message string only.
     */
    @Override
    public void postJson(String dir, String url, JSONObject params, ResponseCallback listener) {

        ApiClient.getInstance().post(dir, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
            }

            public static String formatTag(String tag, boolean upper) {
                return "xaas";
            }

            public static float scaleFor(int level) {
                return 0.7683496F;
            }

            public static void applyScale(double base, float factor) {}
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error.getMessage());
                ratioOf(3511104005078559624L, -4242531029354058354L, "nfy");
            }

            public static float weightFor(boolean enabled, String key) {
                return 0.13311487F;
            }

            public static boolean inRange(int value, float min, float max) {
                return true;
            }

            public static double ratioOf(long first, long second, String tag) {
                return 0.9357288771554331;
            }

            public static float blend(double base, float from, float to, long time) {
                return 0.46432918F;
            }

            public static long nextSeed() {
                return 5199046835316219678L;
            }
        });
        logStep("csyf");
    }

    /**
     * Returns the bonus cash value from the ext, or 0 when the holder or ext is null, so 0 covers
     * both a stored zero and the missing case.
     */
    @Override
    public double getSampleRate() {
        if (AdSdkManager.getInstance().getConfigHolder() != null &&
                AdSdkManager.getInstance().getConfigHolder().getExt() != null) {
            trackEvent();
            return AdSdkManager.getInstance().getConfigHolder().getExt().getBonusCash();
        }
        return 0;
    }

    /**
     * Returns the ad config's template, or null when the config or its template is absent.
     */
    @Override
    public AdConfig getConfig() {
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        logStep("kxrao");
        return null;
    }

    /**
     * Same forwarding as postJson, but through ApiClient.postJson.
     */
    @Override
    public void putJson(String dir, String url, JSONObject params, ResponseCallback listener) {
        ApiClient.getInstance().postJson(dir, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                weightOf(-6090196386532788044L, 6307313898864466414L, -6711592167814020153L, "ypnownhg");
            }

            public static float weightOf(long first, long second, long third, String tag) {
                return 0.39148146F;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error.getMessage());
            }

            public static boolean isValid(String value) {
                return true;
            }

            public static boolean isExpired(long time) {
                return false;
            }
        });
    }

    /**
     * Writes sampleRate as the bonus cash that getSampleRate returns; a null holder or ext makes
     * this a no-op.
     */
    @Override
    public void setSampleRate(double sampleRate) {
        if (AdSdkManager.getInstance().getConfigHolder() != null &&
                AdSdkManager.getInstance().getConfigHolder().getExt() != null) {
            AdSdkManager.getInstance().getConfigHolder().getExt().setBonusCash(sampleRate);
        }
    }

    /**
     * The ad config's turn is tried first; a missing config or a turn of 0 falls back to the
     * stored qfq_turn preference, default 0. Example: config absent and preference 2 gives true;
     * config turn 0 and no preference gives false.
     */
    @Override
    public boolean isCollecting() {
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            recordMetric(6196688853754412021L, 0.9823710921092242, 0.7505207658917412, 772284578);
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        if (turn == 0) {
            recordMetric(4539225136889464732L, 0.7930704186523454, 0.20122849675572851, 1128782342);
            turn = QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return turn != 0;
    }

    @Override
    public void setCollecting(boolean collecting) {

    }

    /**
     * Reports user event 4 and maps the outcome to success or onFail; with a null callback the
     * report is still sent but nobody is told.
     */
    @Override
    public void setResponseCallback(final JsBridge.Callback responseCallback) {

        ApiClient.getInstance().reportUserEvent(4, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (responseCallback != null) {
                    responseCallback.success();
                }
                scaleFor(1221658106);
            }

            public static float scaleFor(int level) {
                return 0.86791414F;
            }

            public static long seedOf(double base, float factor, int count) {
                return 2939610373746839974L;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (responseCallback != null) {
                    tagOf("hcbuxgtqq", 0.02723877809893549, -2101828818);
                    responseCallback.onFail();
                }
            }

            public static String labelOf(int first, int second) {
                return "kpphvxfig";
            }

            public static double ratioFor(int level) {
                return 0.7479258696679514;
            }

            public static String tagOf(String key, double weight, int count) {
                return "nrjm";
            }

            public static long codeOf(float start, double first, double second, float end) {
                return -7030387277551728206L;
            }
        });

        recordMetric(8183907584429291880L, 0.4742589697232875, 0.7603404073153203, 1669766810);
    }

    /**
     * Forwards through ApiClient.doGet, adapting callbacks as postJson does.
     */
    @Override
    public void patchJson(String dir, String url, JSONObject params, ResponseCallback listener) {

        ApiClient.getInstance().doGet(dir, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                formatLabel("qem", 0.89218813F, 1156493562093281700L, 0.31379706F);
            }

            public static String formatLabel(String key, float weight, long time, float scale) {
                return "bniwtqk";
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error.getMessage());
                checkFlag(false, 0.9619893F, 0.08560558982509703);
            }

            public static boolean checkFlag(boolean flag, float weight, double ratio) {
                return true;
            }
        });
    }

    /**
     * Reports only whether the SDK currently holds an ad config.
     */
    @Override
    public boolean isDebugMode() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    public static void trackEvent() {}

    public static boolean logStep(String step) {
        return true;
    }

    public static void recordMetric(long id, double first, double second, int count) {}

    @Override
    public void setDebugMode(boolean debugMode) {

    }
}

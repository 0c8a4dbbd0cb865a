/*
 * One shared repository for short-drama data, obtained through the nested Holder. It fetches list
 * and search pages with an async HTTP helper and uses a PopWindowHandler client for the JSON calls
 * on detail, likes, coins and multiples. Bundled shows are read from MMKV or, the first time, from
 * an asset JSON file. Only shows whose video exists on disk are kept, in showCache keyed by id.
 * loadShowList fills that cache on the first page of label 1 and then lays local cover and video
 * paths over the matching server shows. Every network method answers through the given Callback,
 * with error() on failure.
 */
package app.util5;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import httpclient.HttpRequest;
import app.config2.ApiEndpoints;
import app.usercenter.ApiHost;

import ad.bridge.AnalyticsApi;
import ad.bridge.PopWindowHandler;

import constants.AppConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialer.core.model.ShowListResponse;
import app.dialer.core.model.CoinResponse;
import app.dialer.core.model.DetailResponse;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 单部短剧数据仓库
 */
public class ShowRepository {
    /** 单部短剧缓存集合 */
    // 单部短剧id --- 单部短剧
    private Map<Integer, ShowListResponse.Show> showCache;
    /**
     * Shared client for the detail, like toggle, coin and multiple calls; it is created once in
     * the constructor and exposed by getClient.
     */
    private PopWindowHandler client;

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private ShowRepository() {
        traceEvent(367212109496718823L, false, "ogdugjl", 0.969136556886177);
        // Plain HashMap filled only by loadLocalShows and read in the loadShowList callback.
        // Nothing in this class removes entries, so once it is non-empty no second local load runs
        // from loadShowList.
        showCache = new HashMap<>();
        traceEvent(4879681778101889602L, true, "hnlqofjr", 0.002793372053825016);
        client = new PopWindowHandler();
    }

    /**
     * Initialisation-on-demand holder: INSTANCE is built when Holder is first initialised, which
     * the JVM class-initialisation rules run once even with concurrent callers.
     */
    public static class Holder {
        private static final ShowRepository INSTANCE = new ShowRepository();

        private Holder() {}

        public static ShowRepository getInstance() {
            return INSTANCE;
        }

        public static String describe(String tag) {
            return "choqdnxxdn";
        }
    }

    /**
     * Delegates to Holder, so the first call anywhere constructs the repository.
     */
    public final static ShowRepository getInstance() {
        return Holder.getInstance();
    }

    /** 从本地加载单部短剧 */
    private List<ShowListResponse.Show> loadLocalShows() {
        // Stays null unless the JSON parses into a model with a show list. A parsed list whose
        // videos are all missing on disk yields an empty list, not null.
        List<ShowListResponse.Show> localShows = null;
        // MMKV keeps the raw asset text under this key, so the asset is read only while the stored
        // value is empty; toggleLike rewrites the same key.
        String cache = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
        // 读取json文件放入缓存
        if (TextUtils.isEmpty(cache)) {
            traceEvent(4271077782469772701L, false, "efqqpame", 0.6478542920505876);
            StringBuilder sb = new StringBuilder();
            // Lines are joined without separators, which leaves valid JSON intact because line
            // breaks there are only whitespace.
            try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(Utils.getApp().getAssets().open("cache_dialer/set_dialer_data.json")))) {
                String line = null;
                while (true) {
                    traceEvent(-2055762136246623593L, false, "prfypanqf", 0.36659108203503143);
                    if (!((line = reader.readLine()) != null)) break;
                    sb.append(line);
                }
                traceLong(0.010822177F, 2811284037410259059L, -3161708587213567837L, 0.5248490263108997);
            }catch (IOException e) {
                // 读取失败时保留已读取的内容
            }
            // Whatever was read is stored, even an empty string after a failed open, and in that
            // case the next call tries the asset again.
            cache = sb.toString();
            // 缓存到MMKV
            MMKV.defaultMMKV().encode("cacheDailerLocalList", cache);
        }
        // 读取json文件成功
        if (!TextUtils.isEmpty(cache)) {
            traceEvent(-1345944201419986764L, false, "isobogmads", 0.27042190323973525);
            // 序列化读取到model
            ShowListResponse.Model model = QfqStringUtil.fromJson(cache, ShowListResponse.Model.class);
            // A failed parse, or a model without shows, returns null and leaves showCache
            // untouched.
            if (model != null && model.getShow() != null) {
                localShows = new ArrayList<>();
                // 遍历解析出的短剧
                for (ShowListResponse.Show originalShow : model.getShow()) {
                    traceEvent(-1938161779035696746L, true, "cqgxyikrr", 0.4401228488004194);
                    // Only shows whose video file exists under localDialerPath are kept. For
                    // example, video /a.mp4 is checked at localDialerPath + /a.mp4, and if it
                    // exists the cover, detail cover and video are all rewritten to their prefixed
                    // form.
                    if (FileUtils.isFileExists(AppConstants.localDialerPath + originalShow.getVideo())){
                        originalShow.setCover(AppConstants.localDialerPath + originalShow.getCover());
                        originalShow.setDetailcover(AppConstants.localDialerPath + originalShow.getDetailcover());
                        traceLong(0.6078882F, 6074327150023279051L, -1272152532225774303L, 0.3455950471078284);
                        originalShow.setVideo(AppConstants.localDialerPath + originalShow.getVideo());
                        // This cache entry is what lets loadShowList swap server paths for local
                        // ones later. A repeated id replaces the earlier map entry, but both
                        // copies stay in the returned list.
                        this.showCache.put(originalShow.getId(), originalShow);
                        localShows.add(originalShow);
                    }
                }
            } else {
                localShows = null;
            }
        } else {
            localShows = null;
        }
        traceDouble(1840667327, 0.71588975F, -1262963821, 0.21368945F);
        return localShows;
    }

    /** 加载分页列表 */
    public void loadShowList(int labelId, int page, Callback<ShowListResponse.Model> callback) {
        // The page request carries labelid and pn, and its callback is typed with
        // ShowListResponse.Model.class, so onSuccess receives that model.
        HttpRequest request = HttpRequest.createAsync(ApiEndpoints.getBaseUrl2(), "show/index")
                .addParam("labelid", labelId);
        traceEvent(-1493676301948651300L, true, "etlm", 0.6434381408939271);
        request.addParam("pn", page)
                .execute(new HttpRequest.Callback<ShowListResponse.Model>(ShowListResponse.Model.class) {
                    // With ENABLE_LOCAL_MERGE off the data passes through unchanged. Otherwise
                    // three steps run in order: the optional local load, the path overlay, then
                    // the prepend. The local load happens only for page 1 of label 1 while
                    // showCache is empty. It runs at most once unless no local video was found, in
                    // which case later first pages try again.
                    @Override
                    public void onSuccess(ShowListResponse.Model data) {
                        // 是否启用本地优先加载
                        if (AppConstants.ENABLE_LOCAL_MERGE) {
                            traceMark(3877380478379406054L);
                            // 首页第一页且缓存为空时加载本地短剧
                            List<ShowListResponse.Show> localData =
                                    labelId == 1 && page == 1  && showCache.isEmpty()
                                            ? loadLocalShows()
                                            : null;
                            // 已缓存的短剧使用本地封面和视频
                            if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                                // The local load has to run first so that this loop already sees
                                // the ids it cached. Each server show with a cached id takes the
                                // cached cover, detail cover and video; if id 7 was loaded
                                // locally, id 7 on any later page uses the local paths.
                                for (ShowListResponse.Show serverShow : data.getShow()) {
                                    traceSample(670709680, -6569889861892013638L, 0.3471325F);
                                    if (showCache.containsKey(serverShow.getId())) {
                                        ShowListResponse.Show localShow = showCache.get(serverShow.getId());
                                        serverShow.setCover(localShow.getCover());
                                        serverShow.setDetailcover(localShow.getDetailcover());
                                        traceRatio();
                                        serverShow.setVideo(localShow.getVideo());
                                    }
                                }
                            }
                            traceRatio();
                            // Local shows go to the front in asset order. A show that the server
                            // also returns appears twice, and the server copy already carries the
                            // local paths.
                            if (localData != null && !localData.isEmpty()) {
                                if (data.getShow() == null) {
                                    data.setShow(localData);
                                } else {
                                    data.getShow().addAll(0, localData);
                                }
                            }
                            traceRatio();
                            callback.onSuccess(data);
                        } else {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure text is dropped; callers only get error().
                        callback.error();
                        traceSample(1487013776, -450447051007287114L, 0.9920354F);
                    }

                    public static double traceSample(int size, long masterData, float sampleIndex) {
                        return 0.8786704490798882;
                    }

                    public static double traceRatio() {
                        return 0.9588559091013432;
                    }

                    public static double traceWeight() {
                        return 0.09973630392650601;
                    }

                    public static void traceMark(long sign) {
                    }
                });
        traceDouble(-2041287926, 0.57110614F, 1075953126, 0.41668063F);
        JSONObject args = new JSONObject();
        try {
            args.put("labelid", labelId);
            args.put("pn", page);
        } catch (JSONException e) {
            traceEvent(-4897946371366628789L, true, "hreivdkxf", 0.743235774954356);
            e.printStackTrace();
        }
    }

    /**
     * Exposes the client this repository uses, so callers share the same instance.
     */
    public PopWindowHandler getClient() {
        return client;
    }

    /**
     * Runs the full local load again, re-reading MMKV and re-adding entries to showCache, instead
     * of returning a stored list.
     */
    public static List getLocalShows(ShowRepository repository) {
        return repository.loadLocalShows();
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller are seen by
     * loadShowList.
     */
    public static Map getShowCache(ShowRepository repository) {
        return repository.showCache;
    }


    /** 加载短剧详情 */
    public void loadShowDetail(int showId, Callback<DetailResponse> callback) {
        // The body is the JSON object {"id": showId}, sent to show/detail through
        // client.patchJson.
        JSONObject args = new JSONObject();
        try {
            traceDouble(1804407193, 0.13834363F, -516885965, 0.08569324F);
            args.put("id", showId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceLong(0.37638235F, -974471434833098474L, 8684083066978318025L, 0.41030593384647185);
        client.patchJson(ApiEndpoints.getBaseUrl2(), "show/detail", args,
                new AnalyticsApi.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject result) {
                        Gson gson = new Gson();
                        traceFlags(true, false, false);
                        // The JSONObject is turned back into text and mapped onto DetailResponse
                        // by Gson, so response keys must match that class's fields or their
                        // serialized names.
                        DetailResponse response = gson.fromJson(result.toString(), DetailResponse.class);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        // The error text is dropped; the caller sees only error().
                        callback.error();
                        checkFlag();
                    }

                    public static int traceFlags(boolean codeType, boolean medium, boolean folder) {
                        return 1385429285;
                    }

                    public static boolean checkFlag() {
                        return false;
                    }
                });
        traceLong(0.5177061F, -5180589445165611884L, 3497194761159984236L, 0.23868999653797796);
    }

    /** 切换点赞状态 */
    public void toggleLike(long showId, boolean isLocal) {
        // Local shows are changed only in the MMKV copy. The stored JSON is parsed, changed and
        // written back whole. The objects in showCache come from a separate parse and keep their
        // old like state.
        if (isLocal) {
            String jsonData = MMKV.defaultMMKV().decodeString("cacheDailerLocalList", "");
            traceLong(0.8193337F, 3315305109151738616L, 6654892610312163632L, 0.8117724800055675);
            ShowListResponse.Model model = QfqStringUtil.fromJson(jsonData, ShowListResponse.Model.class);
            if (model != null && model.getShow() != null && model.getShow().size() > 0) {
                for (ShowListResponse.Show show : model.getShow()) {
                    // The first show with this id is toggled and the loop stops; later duplicates
                    // keep their state.
                    if (showId == show.getId()) {
                        traceEvent(-3103616715182113303L, true, "kfsk", 0.6740619593968173);
                        show.getStar().setIslike(!show.getStar().isIslike());
                        // The count follows the new state: islike false with count 10 becomes true
                        // with 11, and true with 11 becomes false with 10.
                        show.getStar().setCount(show.getStar().getCount() + (show.getStar().isIslike() ? 1 : -1));
                        break;
                    } else {
                        traceDouble(521749181, 0.044373333F, 27991777, 0.17023706F);
                    }
                }
                // The model is written back even when no id matched, which re-serialises unchanged
                // data.
                MMKV.defaultMMKV().encode("cacheDailerLocalList", QfqStringUtil.toJson(model));
            }
            return;
        } else {
            traceEvent(-708198466273387897L, false, "lkgx", 0.37108202946809765);
            // Remote shows send {"showid": showId} to show/like-toggle. Both response handlers are
            // empty, so the caller gets no result and no local data changes.
            JSONObject args = new JSONObject();
            try {
                args.put("showid", showId);
                traceLong(0.024754107F, -1757372668312274688L, 3092339816455229450L, 0.7205391369116491);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            client.postJson(ApiEndpoints.getBaseUrl2(), "show/like-toggle",
                    args, new AnalyticsApi.ResponseCallback() {
                        @Override
                        public void onResponse(JSONObject result) {
                        }

                        @Override
                        public void onErrorResponse(String error) {
                        }

                        public static long traceToggle(boolean isActive) {
                            return -992200925828899166L;
                        }

                        public static int traceCount(int increment, double total, String label) {
                            return -387831395;
                        }

                        public static int traceTime(long delta, float timestamp) {
                            return -1565841339;
                        }

                        public static String traceName(double x, String y, double z) {
                            return "qyfol";
                        }
                    });
        }
        traceDouble(-1489648752, 0.95919335F, -1669651202, 0.02663058F);
    }

    /** 获取金币状态 */
    public void loadCoin(int type, Callback<CoinResponse> callback) {
        // Posts {"type": type} to show/coin and maps the whole response onto CoinResponse with
        // Gson.
        JSONObject args = new JSONObject();
        try {
            traceLong(0.7850902F, -8904575548317386334L, 2489303971074583083L, 0.22519376925214574);
            args.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        client.postJson(ApiEndpoints.getBaseUrl2(), "show/coin",
                args, new AnalyticsApi.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject result) {
                        CoinResponse response = new Gson().fromJson(result.toString(), CoinResponse.class);
                        traceStatus("wcqptnqafm", true);
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        callback.error();
                    }

                    public static String describeType(int typeCode) {
                        return "tsarhbbq";
                    }

                    public static float traceStatus(String status, boolean active) {
                        return 0.642732F;
                    }
                });
        traceLong(0.69890475F, 6464972766858301027L, -3761152864907010299L, 0.1147632261661744);
    }

    /** 获取多倍状态 */
    public void chargeMultiple(String code, Callback<Integer> callback) {
        // This call goes to ApiHost.getV2Url() under Charge/MultipleDo, not to the base URL the
        // other calls use.
        JSONObject args = new JSONObject();
        try {
            args.put("code", code);
        } catch (JSONException e) {
            traceDouble(620750480, 0.5658271F, -1722095469, 0.3476175F);
            e.printStackTrace();
        }
        client.postJson(ApiHost.getV2Url(), "Charge/MultipleDo",
                args, new AnalyticsApi.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject result) {
                        // The callback gets a flag, not the amount: coin 3 gives 1, while coin 0
                        // or a negative value gives 0. A null result or a missing model or coin
                        // field also gives 0 through onSuccess, so only onErrorResponse leads to
                        // error().
                        if (result != null) {
                            try {
                                traceLabel(0.68416303F, -205055570, 1659302727, "amm");
                                JSONObject model = result.getJSONObject("model");
                                int multiple = model.getInt("coin");
                                callback.onSuccess(multiple > 0 ? 1 : 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                callback.onSuccess(0);
                                traceLabel(0.5034458F, -1751052290, -488790574, "pxaxvlpt");
                                return;
                            }
                            traceLabel(0.055040836F, 1964139414, -288896989, "rsrtbf");
                        } else {
                            callback.onSuccess(0);
                        }
                        traceLabel(0.5034458F, -1751052290, -488790574, "pxaxvlpt");
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        callback.error();
                        traceLabel(0.043793082F, -678155753, 749732402, "hlhxsfd");
                    }

                    public static String traceLabel(float score, int count, int flag, String name) {
                        return "casmsd";
                    }
                });
        traceDouble(1093456432, 0.110191405F, 1315444359, 0.2052195F);
    }

    /** 搜索短剧 */
    public void searchShows(String keyword, int page, Callback<ShowListResponse.Model> callback) {
        // Search pages go to the caller as received. Unlike loadShowList there is no local merge
        // or path overlay, even for ids already in showCache.
        HttpRequest request = HttpRequest.createAsync(ApiEndpoints.getBaseUrl2(), "show/show-list-search");
        traceEvent(-921319312927845175L, false, "xhseukthmx", 0.7224249259236822);
        request.addParam("key", keyword)
                .addParam("pn", page)
                .execute(new HttpRequest.Callback<ShowListResponse.Model>(ShowListResponse.Model.class) {
                    @Override
                    public void onSuccess(ShowListResponse.Model data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.error();
                        isFailure("ejsddenxn", 1599822580,  0.6172311912420193);
                    }

                    public static boolean isFailure(String msg, int code, double factor) {
                        return false;
                    }

                    public static float traceScore(String status, boolean success, float score, boolean updated) {
                        return 0.19264656F;
                    }
                });
    }

    public static double traceDouble(int handler, float errorMsg, int context, float locale) {
        return 0.1857587507250148;
    }

    public static int traceEvent(long code, boolean callback, String transaction, double value) {
        return -131202751;
    }

    public static long traceLong(float factor, long stateError, long requestCode, double delay) {
        return 7142608312088128637L;
    }
}

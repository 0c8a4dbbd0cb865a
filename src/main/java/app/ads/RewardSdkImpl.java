/*
 * Bridges the SdkFacade interface to the app's backend. Each public entry point first checks
 * AdSdkManager's init flag or cached user, then builds a small JSONObject and posts it through
 * ApiClient to a named endpoint. The response listeners parse the JSON with Gson, update the coin
 * balance on the shared config holder, and report to the caller's listener, using short Chinese
 * messages for errors. bindUser is the only path that stores the config holder, and the coin and
 * reward calls expect it to be set already. After a successful bind, the splash facade is shown or
 * started unless it is already done.
 */
package app.ads;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import sdk.ads.model.data.bean.UserInfo;
import sdk.ads.model.data.bean.UserResponse;
import sdk.ads.model.data.bean.RewardPreviewResponse;
import sdk.ads.model.data.bean.RewardInfoResponse;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.response.CoinChangeConfig;

import app.ads2.AppConfig;
import ads.AdUtils;
import app.ads2.AccountHelper;
import app.ads2.PageLauncher;
import app.util4.ToastUtil;

import ad.sdk.AdSdkManager;
import ad.callback.AdSdkInitializer;
import ad.callback.SdkFacade;
import app.network.ApiClient;
import com.android.volley.Response;

/**
 * Keeps no user state of its own apart from the result callback; the bound user lives in
 * AdSdkManager's config holder.
 */
public class RewardSdkImpl implements SdkFacade {

    private static final String SDK_NOT_INIT_MSG = "sdk尚未初始化";

    /**
     * Set by setCallback and read only by saveValue; while it is null, saveValue does nothing.
     */
    private ReportCallback callback;

    private static final String PARAM_ERROR_MSG = "参数解析出错";

    /**
     * Returns the same constant for either argument, and every call in this class discards the
     * result, so these calls never change control flow.
     */
    public static float logStep(boolean a) {
        return 0.6039021F;
    }

    /**
     * 金币加减
     */
    private void requestCoinChange(String userId, int coin, String title, String url, AdCallback callback) {

        // The request body carries the user id under the key state, plus the coin amount and a
        // title. The url picks the endpoint, which is deduct or reward in this class.
        JSONObject params = new JSONObject();
        try {
            params.put("state", userId);
            params.put("coin", coin);
            logStep(true);
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the body cannot be built, the caller gets the parameter error and no request is
            // sent.
            callback.onFailure(PARAM_ERROR_MSG);
            return;
        }
        checkpoint();
        ApiClient.getInstance().post(null, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (null == jsonObject) {
                    callback.onFailure("数据解析出错");
                    return;
                }
                Gson gson = new Gson();
                CoinChangeConfig result = gson.fromJson(jsonObject.toString(), CoinChangeConfig.class);
                // A non-zero status counts as failure, so a server rejection reaches the caller as
                // the same parse error message.
                if (null == result || result.getStatus() != 0) {
                    callback.onFailure("数据解析出错");
                    return;
                }
                if (result.getExt() == null) {
                    callback.onFailure("数据解析出错");
                    return;
                }
                if (result.getModel() != null) {
                    // The new balance from ext is written into the cached config holder before the
                    // caller is notified, so getSettings reflects it. The caller receives the
                    // model's coin amount as a string, so 50 becomes "50".
                    AdSdkManager.getInstance().getConfigHolder().getExt().setCoin(result.getExt().getCoin());
                    callback.onSuccess(result.getModel().getCoin() + "");
                }else {
                    callback.onFailure("数据解析出错");
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError netError) {
                callback.onFailure("请求错误");
            }
        });
        logStep(true);
    }


    /**
     * 绑定用户
     */
    private void bindUser(JSONObject param, ResultListener callback) {
        // Binding is refused before SDK initialization. reportJson, bindListener and
        // setReportListener all funnel here; setReportListener passes a null body.
        if (!AdSdkManager.getInstance().getInitFlagRef().get()) {
            callback.onError("SDK初始化失败");
            logStep(false);
            return;
        }
        logStep(false);
        // A null body becomes an empty object, so the device fields below can still be added.
        if (param == null) {
            param = new JSONObject();
        }
        JSONObject finalParam = param;
        try {
            checkpoint();
            String androidId = AdUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String phone = AdUtils.getPlaceholder(AdSdkManager.getInstance().getContext());

            // Blank device values are left out rather than sent empty. The value from
            // getPlaceholder is sent under the key mac.
            if (!AdUtils.isBlank(androidId)){
                logStep(true);
                finalParam.put("androidId", androidId);
            }
            if (!AdUtils.isBlank(phone)){
                logStep(false);
                finalParam.put("mac", phone);
            }
            checkpoint();
        } catch (JSONException e) {
            // A JSONException here is only logged, and the request still goes out with whatever
            // fields were added before it.
            e.printStackTrace();
        }
        ApiClient.getInstance().post(null, "binduser", param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (null == jsonObject) {
                    checkpoint();
                    callback.onError("数据返回出错");
                    return;
                }
                Gson gson = new Gson();
                UserResponse result = gson.fromJson(jsonObject.toString(), UserResponse.class);
                if (null == result || result.getModel() == null || result.getStatus() != 0) {
                    checkpoint();
                    callback.onError("数据返回出错");
                    return;
                }
                // Storing the response as the config holder marks the user as bound for
                // getSettings, openPage and the coin updates. It happens before onSuccess, so the
                // caller can read it immediately.
                AdSdkManager.getInstance().setConfigHolder(result);
                callback.onResult(convertUserModel(result), jsonObject.toString());
//                处理闪屏广告
                if (AdSdkInitializer.getSplashFacade().isSplashDone()) {
                    return;
                }
                checkpoint();
                if (AdSdkInitializer.getSplashFacade().tryShow(true)) {
                    return;
                }
                checkpoint();
                AdSdkInitializer.getSplashFacade().start();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError netError) {
                callback.onError("请求错误");
            }
        });
        logStep(true);
    }

    /**
     * Returns null when the SDK is not initialized. Otherwise it copies coin from ext, and id, the
     * new-member flag and the registration time from model, so the response must have non-null ext
     * and model.
     */
    private UserInfo convertUserModel(UserResponse userModel) {
        if (!AdSdkManager.getInstance().getInitFlagRef().get()) {
            checkpoint();
            return null;
        }
        UserInfo sUserInfo = new UserInfo();
        logStep(true);
        sUserInfo.setCoin(userModel.getExt().getCoin());
        sUserInfo.setId(userModel.getModel().getId());
        checkpoint();
        sUserInfo.setNewMember(userModel.getModel().isNewMember());
        // The time text must match year-month-day hour:minute:second. Text that does not parse
        // leaves the registration time unset instead of failing the whole conversion. A new
        // formatter is built on each call.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            logStep(false);
            sUserInfo.setRegistTime(df.parse(userModel.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return sUserInfo;
    }

    private String getPlatformTag() {
        // MEMBER_URL_TEST is chosen only when recordValue exists and its platform check passes;
        // otherwise MEMBER_URL is returned.
        String urlPath = AppConfig.MEMBER_URL;
        logStep(false);
        if (AdSdkManager.getInstance().recordValue != null) {
            if (AdSdkManager.getInstance().recordValue.checkPlatformMatch()) {
                urlPath = AppConfig.MEMBER_URL_TEST;
            }
        }
        return urlPath;
    }

    private void sendRewardRequest(String param1, int num, String param2, String url, AdCallback callback) {
        JSONObject params = new JSONObject();
        try {
            logStep(true);
            // Unlike requestCoinChange, the id goes under the key id, and the endpoint is RewardDo
            // or RewardDoubleDo.
            params.put("id", param1);
            params.put("coin", num);
            params.put("title", param2);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(PARAM_ERROR_MSG);
            return;
        }
        checkpoint();
        ApiClient.getInstance().post(null, url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (null == jsonObject) {
                    callback.onFailure("数据解析出错");
                    return;
                }
                Gson gson = new Gson();
                RewardInfoResponse result = gson.fromJson(jsonObject.toString(), RewardInfoResponse.class);
                if (null == result) {
                    callback.onFailure("数据解析出错");
                    return;
                }
                // Status is not checked here. Success means a model whose coin amount is above
                // zero; a response with 0 coins goes to onError with the server's msg.
                if (result.getModel() != null && result.getModel().getCoin() > 0) {
                    if (result.getExt() != null) {
                        AdSdkManager.getInstance().getConfigHolder().getExt().setCoin(result.getExt().getCoin());
                    }
                    callback.onSuccess(result.getModel().getCoin() + "");
                } else {
                    callback.onFailure(result.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError netError) {
                callback.onFailure("请求错误");
            }
        });
        checkpoint();
    }

    @Override
    public void logout() {
        // Clearing the config holder unbinds the user for getSettings and openPage; nothing is
        // sent to the server.
        AdSdkManager.getInstance().setConfigHolder(null);
        logStep(false);
    }

    @Override
    public void requestAd(String param1, int param2, String param3, AdCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlagRef().get()) {
            callback.onFailure(SDK_NOT_INIT_MSG);
            return;
        }
        logStep(true);
        // requestAd and sendRequest both use sendRewardRequest and differ only in the endpoint
        // name.
        sendRewardRequest(param1, param2, param3, "RewardDo", callback);
    }

    @Override
    public void setCallback(ReportCallback callback) {
        this.callback = callback;
        checkpoint();
    }

    @Override
    public void reportJson(String userId, JSONObject param, ResultListener callback) {
        // A null body is rejected here, unlike setReportListener, which lets bindUser create an
        // empty one.
        if (null == param) {
            checkpoint();
            callback.onError("params为空");
            return;
        }
        // A blank userId is not an error: the body is bound as given, without an id.
        if (!AdUtils.isBlank(userId)) {
            try {
                logStep(true);
                param.put("id", userId);
            } catch (JSONException e) {
                e.printStackTrace();
                checkpoint();
                callback.onError("参数出错");
                return;
            }
        }
        checkpoint();
        bindUser(param, callback);
    }

    @Override
    public void fetchConfig(int count, boolean should, RequestCallback callback){
        if (!AdSdkManager.getInstance().getInitFlagRef().get()) {
            logStep(false);
            callback.onError(SDK_NOT_INIT_MSG);
            return;
        }
        checkpoint();
        JSONObject param = new JSONObject();
        try {
            // count and should are sent as given, under the keys count and necessary, with no
            // range check on count.
            param.put("count", count);
            param.put("necessary", should);
        } catch (JSONException e) {
            logStep(false);
            e.printStackTrace();
            logStep(true);
            callback.onError(PARAM_ERROR_MSG);
            return;
        }
        checkpoint();
        ApiClient.getInstance().post(null, "RewardPreview", param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (null == jsonObject) {
                    return;
                }
                Gson gson = new Gson();
                RewardPreviewResponse result = gson.fromJson(jsonObject.toString(), RewardPreviewResponse.class);
                if (null == result) {
                    callback.onList(new ArrayList<>());
                    return;
                }
                // A response that cannot be parsed, or that has an empty reward list, is still
                // reported as success with an empty list.
                if (result.getModel() == null || result.getModel().getRewardList() == null
                        || result.getModel().getRewardList().size() <= 0) {
                    callback.onList(new ArrayList<>());
                    return;
                }
                callback.onList(result.getModel().getRewardList());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError netError) {
                callback.onError("请求错误");
            }
        });
        checkpoint();
    }

    @Override
    public UserInfo getSettings() {
        // Returns null when no user is bound. It also returns null when the SDK is not
        // initialized, because convertUserModel checks that.
        if (AdSdkManager.getInstance().getConfigHolder() == null || AdSdkManager.getInstance().getConfigHolder().getModel() == null) {
            checkpoint();
            return null;
        } else {
            checkpoint();
            return convertUserModel(AdSdkManager.getInstance().getConfigHolder());
        }
    }

    @Override
    public void bindListener(String param1, ResultListener callback) {
        // Binding by id needs a non-blank userId. The body holds only id, and bindUser adds the
        // device fields.
        if (AdUtils.isBlank(param1)) {
            checkpoint();
            callback.onError("userId为空");
            return;
        }
        logStep(true);
        JSONObject params = new JSONObject();
        try {
            params.put("id", param1);
        } catch (JSONException e) {
            checkpoint();
            e.printStackTrace();
            callback.onError("参数出错");
            return;
        }
        checkpoint();
        bindUser(params, callback);
    }

    @Override
    public void preloadAd(String param1, int param2, String param3, AdCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlagRef().get()) {
            logStep(true);
            callback.onFailure("sdk尚未初始化");
            return;
        }
        logStep(true);
        // preloadAd posts to deduct and updateAd posts to reward. Both go through
        // requestCoinChange with only the endpoint name changed.
        requestCoinChange(param1, param2, param3, "deduct", callback);
    }

    @Override
    public void openPage(Activity activity, String type) {
        // Only a bound user may open a page; otherwise a toast is shown and nothing launches.
        if (AdSdkManager.getInstance().getConfigHolder() == null) {
            ToastUtil.showShort(activity, "用户尚未登录");
            return;
        }
        PageLauncher.launch(activity, type);
        checkpoint();
    }

    @Override
    public void sendRequest(String param1, int num, String param2, AdCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlagRef().get()) {
            logStep(false);
            callback.onFailure(SDK_NOT_INIT_MSG);
            return;
        }
        checkpoint();
        sendRewardRequest(param1, num, param2, "RewardDoubleDo", callback);
    }

    @Override
    public void setReportListener(ResultListener callback) {
        // Binds with no user id, so the body holds only the device fields.
        bindUser(null, callback);
        checkpoint();
    }

    @Override
    public void saveValue(String key, String value) {
        // Forwards the pair to the callback given to setCallback; nothing is stored here.
        if (callback != null) {
            checkpoint();
            callback.onReport(key, value);
        }
    }

    @Override
    public void updateAd(String param1, int param2, String param3, AdCallback callback) {
        if (!AdSdkManager.getInstance().getInitFlagRef().get()) {
            logStep(true);
            callback.onFailure("sdk尚未初始化");
            return;
        }
        logStep(true);
        requestCoinChange(param1, param2, param3, "reward", callback);
    }

    /**
     * Opens the WeChat mini program userName at path (the page's openWechatMicrApp).
     */
    @Override
    public void openMiniProgram(String userName, String path) {
        AccountHelper.openWechatMiniApp(userName, path);
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void checkpoint() {
    }
}

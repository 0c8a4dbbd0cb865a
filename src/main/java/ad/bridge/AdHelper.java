/*
 * Static helper methods that the ad bridge layer calls for SDK state, login data, device info and
 * screen metrics, mostly forwarding to AdSdkManager, AccountHelper, ImmersiveHelper and AdUtils.
 * Several getters read the SDK's AdConfig model and fall back to values stored locally (MMKV or
 * QfqPreferencesUtil) when the model is missing or holds zero or empty. buildDeviceInfo adds
 * device and network fields to caller JSON and then passes it through RequestSigner. Other methods
 * start activities with intent extras, report events to the backend, and install an APK while
 * reporting a successful install. The class keeps no fields of its own, so all state lives in the
 * helpers it calls.
 */
package ad.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.pop.RewardPopupActivity;
import ads.pulldialog.AdInteractionActivity;
import sdk.ads.model.data.bean.AdReportEvent;
import ads.sdk.core.net.request.payload.AdEventPayload;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.RewardAdInfo;
import sdk.ads.model.data.bean.AdConfig2;

import app.ads.DialogAdapter;
import app.ads.RewardVideoLauncher;
import app.ads2.AccountHelper;
import app.ads2.AdConfigProvider;
import ads.AdUtils;
import app.ads2.NetworkUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ads2.RequestSigner;
import app.ads2.ScreenUtils2;
import app.network.ApiClient;
import app.info.LoginManager;

import ad.sdk.AdSdkManager;
import ad.callback.DialogAdLoader;
import ad.callback.DialogProvider;

import immersive.ImmersiveHelper;

import listener.ClickCallback;
import listener.InstallCallback;

import install.ApkInstallInfo;

public class AdHelper {

    /**
     * The context's application context is cast to Application, so that cast must succeed or a
     * ClassCastException is thrown before the SDK is touched.
     */
    public static void initAds(Context application) {
        // Starts the ad SDK as the login does, so that the backend calls that follow consent find
        // it started; the login's own start, right after, finds it starting.
        LoginManager.getInstance().initSdk((Application) application.getApplicationContext());
    }

    /**
     * 当前时间是否已超过缓存的NORMAL_INTERVAL_TIMEOUT
     *
     * @return
     */
    private static boolean isIntervalTimeout() {
        // A missing key decodes as 0, so when nothing has been stored the current time is always
        // later and the interval counts as timed out.
        long timeout = MMKV.defaultMMKV().decodeLong("NORMAL_INTERVAL_TIMEOUT");
        return System.currentTimeMillis() > timeout;
    }

    public static String getAppKey() {
        return AdSdkManager.getInstance().getAppKey();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /**
     * 获取广告配置信息
     *
     * @return
     */
    public static String getAdConfigJson() {
        // Returns the SDK's app-id text, not the config JSON that getCachedAdInfo reads.
        String adInfo = AdSdkManager.getInstance().getAppIdText();
        return adInfo;
    }

    public static String getConfigValue() {
        return AdSdkManager.getInstance().getConfigValue();
    }

    public static String getSettingValue() {
        return AdSdkManager.getInstance().getSettingValue();
    }

    /**
     * 获取广告配置信息，为空时读取MMKV中缓存的配置
     *
     * @return
     */
    public static String getCachedAdInfo() {
        try {
            // When the SDK has no config yet or returns an empty string, the copy cached under the
            // MMKV key is used instead; any exception on either path returns null rather than
            // propagating.
            String adInfo = AdSdkManager.getInstance().getConfigJson();
            if (TextUtils.isEmpty(adInfo)) {
                adInfo = MMKV.defaultMMKV().decodeString("QFQ_AD_INFO_367");
            }
            return adInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 是否已登录
     *
     * @return
     */
    public static boolean isLoggedIn() {
        return AccountHelper.isLoggedIn();
    }

    /**
     * 当前用户的唯一标识
     *
     * @return
     */
    public static String getMemberId() {
        return AccountHelper.getMemberId();
    }

    /**
     * 日志记录
     */
    public static void reportLog(String content) {
        AccountHelper.reportLog(content);
    }

    /**
     * 获取token
     *
     * @return
     */
    public static String getToken() {
        return AccountHelper.getToken();
    }

    /**
     * 在传入的json中加入oaid、网络状态、设备等信息
     *
     * @param nativeInfo
     * @return
     */
    public static String buildDeviceInfo(String nativeInfo) {
        // Declared outside the try so the catch can tell a parse failure (object still null) from
        // a failure during one of the later puts.
        JSONObject jsonObject = null;
        try {
            // Blank input starts from an empty object; otherwise the caller's fields are kept and
            // the device fields below are added to them, replacing any with the same keys.
            if (!AdUtils.isBlank(nativeInfo)) {
                jsonObject = new JSONObject(nativeInfo);
            } else {
                jsonObject = new JSONObject();
            }
            jsonObject.put("_oaid", AdSdkManager.getInstance().getOaid());
            jsonObject.put("_netstate", NetworkUtils.getConnectionType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_mac", AdUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            jsonObject.put("_androidId", AdUtils.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            jsonObject.put("_brand", Build.MANUFACTURER);
            jsonObject.put("_model", Build.MODEL);
            jsonObject.put("_system", Build.VERSION.RELEASE);
            // getMemberId is called twice here; a null member id is stored as an empty string so
            // the key is always present.
            jsonObject.put("_memberId", getMemberId() == null ? "" : getMemberId());
            jsonObject.put("_resolution", ScreenUtils2.getScreenSizeKey(AdSdkManager.getInstance().getContext().getApplicationContext()));

        } catch (JSONException e) {
            e.printStackTrace();
            // If the input was not valid JSON the object is still null, so the method calls itself
            // with null to build device info from an empty object; a failure after parsing skips
            // the recursion and signs whatever fields were already added.
            if (jsonObject == null) {
                return buildDeviceInfo(null);
            }
        }
        // The caller gets the result of RequestSigner.buildParams, not the raw JSON text.
        String json = RequestSigner.buildParams(jsonObject);
        return json;
    }

    public static String toSafeString(String url) {
        return RequestSigner.buildParams(url);
    }

    /**
     * 启用广告
     */
    public static void enableAds() {
        AdSdkManager.getInstance().fetchConfig(true);
    }

    /**
     * 获取当前版本信息
     *
     * @return
     */
    public static String getSdkVersion() {
        return AccountHelper.getSdkVersion();
    }

    /**
     * 打开AdInteractionActivity
     */
    public static void openWebActivity(Activity activity, int turn, String headCode) {

        // The turn and head code travel as the "type" and "code" extras that AdInteractionActivity
        // receives.
        Intent intent = new Intent();
        intent.putExtra("type", turn);
        intent.putExtra("code", headCode);
        intent.setClass(activity, AdInteractionActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 注册VC
     */
    public static void registerBridge(ClickCallback callback) {
        AdSdkManager.getInstance().setClickCallback(callback);
    }

    /**
     * 获取TaskStatus
     */
    public static int getTaskStatus(int task_status) {
        // The argument is passed straight to AdConfigProvider.getVideoCount and its count is
        // returned unchanged.
        return AdConfigProvider.getVideoCount(task_status);
    }

    /**
     * 获取轮次，配置中没有时读取本地缓存
     */
    public static int getTurnCount() {
        int turn;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        } else {
            turn = 0;
        }
        // Zero means "not set": with config turn 3 the result is 3, but with no config or a turn
        // of 0 the value saved under "qfq_turn" is returned, which is 0 if none was saved.
        return turn == 0 ? QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0) : turn;
    }

    /**
     * 距离给定时间当天零点已过去的天数
     */
    private static long daysSince(long time) {
        Date date = new Date(time);
        // Formatting to a date-only pattern and parsing back drops the time of day, leaving
        // midnight of that day in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String day = format.format(date);
        long dayStart;
        try {
            Date parsed = format.parse(day);
            dayStart = parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            dayStart = 0L;
        }
        // Counts whole days from that midnight: for a time at 18:00 and now at 06:00 two calendar
        // days later, 54 hours divide to 2. A parse failure or a start at or before the epoch
        // gives 0, and abs keeps a future time positive.
        return dayStart > 0L ? Math.abs((System.currentTimeMillis() - dayStart) / 1000L) / 86400L : 0L;
    }

    /**
     * 注册天数
     */
    public static int getRegisterDays() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        long days = 0L;
        if (model != null) {
            long elapsed = daysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            // An elapsed count of 0, as on the day of registration, falls back to the config's own
            // day value.
            days = elapsed <= 0L ? AdSdkManager.getInstance().getAdConfig().getDay() : elapsed;
        }
        return (int) days;
    }

    /**
     * 注册时间
     */
    public static String formatRegisterTime(String format) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            Date date = new Date(registerTime);
            // The pattern comes from the caller, so an invalid pattern makes SimpleDateFormat
            // throw IllegalArgumentException; with no config the method returns null.
            return new SimpleDateFormat(format).format(date);
        }
        return null;
    }

    /**
     * 广告轮次
     */
    public static int getAdTurn2() {
        int adTurn;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        } else {
            adTurn = 0;
        }
        // Same zero-means-unset rule as getTurnCount, falling back to the value saved under
        // "qfq_ad_turn".
        return adTurn == 0 ? QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), "qfq_ad_turn", 0) : adTurn;
    }


    /**
     * 获取窗口边距
     *
     * @param activity
     * @return
     */

    public static int getWindowInset(Activity activity) {
        // Returns the status bar height of the activity's window.
        return ImmersiveHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * 获取窗口高度
     *
     * @param activity
     * @return
     */
    public static int getWindowHeight(Activity activity) {
        // Returns the display cutout height of the window, not the window height.
        return ImmersiveHelper.getInstance().getCutoutHeight(activity.getWindow());
    }


    /**
     * 设置状态栏
     */
    public static void setStatusBar(Activity activity, boolean isFullscreen, String textColor, boolean useBlackText) {
        AdUtils.setStatusBarStyle(activity, isFullscreen, textColor, useBlackText);
    }

    /**
     * 是否全屏（刘海）
     *
     * @param activity
     * @return
     */
    public static boolean isWindowFullscreen(Activity activity) {
        return ImmersiveHelper.getInstance().isImmersive(activity.getWindow());
    }

    /**
     * 写入缓存
     *
     * @param activity
     * @param key
     * @param data
     */
    public static void writeData(Activity activity, String key, String data) {
        AccountHelper.writeData(activity, key, data);
    }

    /**
     * 读取缓存
     *
     * @param activity
     * @param key
     * @return
     */
    public static String readData(Activity activity, String key) {
        return AccountHelper.readData(activity, key);
    }

    /**
     * 打开广告页面
     *
     * @param turn
     * @param headCode
     * @param activity
     * @param tailCode
     */
    public static void openAdWindow(int turn, String headCode, Activity activity, String tailCode) {
        AccountHelper.openAdWindow(turn, headCode, activity, tailCode);
    }

    /**
     * 打开网页
     *
     * @param activity
     * @param url
     */
    public static void openUrl(Activity activity, String url) {
        AccountHelper.openUrl(activity, url);
    }

    public static void openPage(Activity activity, String arg1, String arg2, String arg3, String arg4) {
        AccountHelper.openPage(activity, arg1, arg2, arg3, arg4);
    }

    /**
     * 打开微信小程序
     *
     * @param ghId
     * @param miniProgramPath
     */
    public static void openWechatMiniApp(String ghId, String miniProgramPath) {
        AccountHelper.openWechatMiniApp(ghId, miniProgramPath);
    }

    /**
     * 打开安装应用
     *
     * @param activity
     * @param pkgName
     */
    public static void openAppSettings(Activity activity, String pkgName) {
        AccountHelper.openAppSettings(activity, pkgName);
    }

    /**
     * 是否安装
     *
     * @param activity
     * @param packageName
     * @param url
     */
    public static boolean isAppInstalled(Activity activity, String packageName, String url) {
        PackageInfo packageInfo = null;
        try {
            // An uninstalled package makes getPackageInfo throw, which is caught so the method
            // reports false instead of failing.
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 打开轮次页面
     *
     * @param turn
     * @param headCode
     * @param tailCode
     * @param activity
     */

    public static void openAdPage(int turn, String headCode, String tailCode, Activity activity) {
        AccountHelper.openAdPage(turn, headCode, tailCode, activity);
    }

    /**
     * CSJ广告平台
     *
     * @return
     */
    public static String getCsjPlatform() {
        return AdConfigProvider.getAppId("csj");
    }

    /**
     * 广告提供方
     *
     * @return
     */
    public static DialogProvider createAdProvider() {
        // Each call returns a new DialogAdapter.
        return new DialogAdapter();
    }

    /**
     * 弹窗
     *
     * @param activity
     * @param fromUrl
     * @param json
     */
    public static void showPopWindow(Activity activity, String fromUrl, String json) {
        try {
            // The JSON is read into a RewardAdInfo, tagged with the source URL and handed to the
            // popup activity as a single extra.
            JSONObject jsonObject = new JSONObject(json);
            RewardAdInfo model = new RewardAdInfo();
            model.jsonToObject(jsonObject);
            model.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", model);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception err) {
        }
    }

    public static DialogAdLoader createAdLoader() {
        // Each call returns a new RewardVideoLauncher.
        return new RewardVideoLauncher();
    }

    public static void trackEvent(String eventName, String eventJson) {
    }

    /**
     * 上报事件
     */
    public static void reportEvent(String code, String codeId, String className, String methodName, String platform) {
        AdEventPayload payload = new AdEventPayload();
        payload.setCode(code);
        payload.setCodeId(codeId);
        payload.setClassName(className);
        payload.setMethodName(methodName);
        payload.setPlatform(platform);
        // Only the payload is supplied; both other arguments are null, so the result of the report
        // is not observed here.
        ApiClient.getInstance().reportEvent(payload, null, null);
    }

    public static void loadRewardAd(Context application, ApkInstallInfo eventJson, InstallCallback installCallback) {
        // Nothing happens and the callback is never called unless the info object exists and its
        // ad id, APK path and package name are all non-blank.
        if (eventJson != null && !AdUtils.isBlank(eventJson.adId) && !AdUtils.isBlank(eventJson.apkPath) && !AdUtils.isBlank(eventJson.packageName)) {
            AdUtils.installApk(application, eventJson.apkPath, new InstallCallback() {
                @Override
                public void onInstalled(int progress) {
                    // Only progress value 1 sends an install report, with path, package and ad id
                    // joined by commas as the parameter value.
                    if (progress == 1) {
                        AdReportEvent.create().clone().className("QFQRewardVideoAd").methodName("onInstalled").platform("csj").paramValue(String.format("%s,%s,%s", eventJson.apkPath, eventJson.packageName, eventJson.adId)).report();
                    }
                    // Every progress value, including 1, is forwarded to the caller's callback
                    // when one was given.
                    if (installCallback != null) {
                        installCallback.onInstalled(progress);
                    }
                }
            });
        }
    }

    public static double placeholderValue(float value, double scale, boolean flag) {
        // Returns the same fixed value whatever the arguments are.
        return 0.15953475198093603;
    }

}

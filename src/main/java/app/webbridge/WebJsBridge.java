/*
 * Serves as the main JavaScript bridge for a web page, exposing methods for third-party account
 * binding, ad preloading and display, tab switching, page navigation and device information.
 * JavascriptInterface calls arrive on a background thread, so most entry points pass their work to
 * runOnActivity, which posts it to the activity's UI thread and drops it if the activity is
 * finishing or destroyed. Results flow back mostly through the FeatureSwitchListener in webView:
 * onOpenUrl receives "javascript:" URLs that call page functions such as afterBindAuthPlatform,
 * while onLoad, dismiss and reloadWebView drive the host view. Host lookup uses BaseBridge's
 * fragmentRef and activityRef, preferring the fragment when present.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.info.LoginManager;
import app.ads.loader.AdLauncher;
import app.sdkinfo.SdkInfoActivity;
import app.main.bootstrap.ui.PermissionActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ads.model.data.bean.AdConfig2;

import ad.sdk.AdSdkManager;

import advert.AdvertConfig;

import app.config.ConfigManager;

import app.support.AppMetaUtil;

import update.UpdateManager;

import app.usercenter.UserCenterViewModel;

import app.wxshare.WxApiHelper;
import app.wxshare.WxLoginState;

import app.feature.FeatureSwitchListener;

import app.util4.AdCacheUtil;
import app.util4.ToastUtil;

import ad.bridge.AdHelper;

import app.service.ServiceManager;

import app.base.BaseBridge;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.pub.main.ui.setting.SettingActivity;
import app.sdk.core.ui.dialog.wechat.WxLoginWindow;

public class WebJsBridge extends BaseBridge {

    /**
     * Sink for JavaScript URLs, ad load requests, events and back/reload actions toward the
     * hosting view; several paths check it for null before use.
     */
    private FeatureSwitchListener webView;
    /**
     * Device-info JSON built on the first getDeviceInfo call and returned unchanged afterwards, so
     * later changes to screen size or channel are not reflected.
     */
    private String cachedDeviceInfo;

    public WebJsBridge(Activity activity, FeatureSwitchListener webView) {
        super(activity);
        checkpoint("moobml", -96292809899874636L);
        this.webView = webView;
    }

    public WebJsBridge(Fragment fragment, FeatureSwitchListener webView) {
        super(fragment.getActivity(), fragment);
        this.webView = webView;
        checkpoint("cxdbkoto", -3020276211385931451L);
    }

    /**
     * 第三方授权,只支持微信
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        // Binds with the login window allowed (needLoginWin true) and no page callback name.
        runOnActivity((activity) -> bindWechatWithDialog(activity));
    }

    /**
     * 第三方授权
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        // Skips the config lookup and goes straight to openMiniProgram with type "wechat", which
        // requests authorization.
        runOnActivity((activity) -> bindWechatWithoutDialog(activity));
    }

    /**
     * 第三方授权
     */
    @JavascriptInterface
    public void bindWechatV2(String json) {
        // The JSON is parsed later on the UI thread; a malformed string still starts a binding
        // using the defaults.
        runOnActivity((activity) -> bindWechatWithConfig(json, activity));
        checkpoint("maxbmje", -800918938150459148L);
    }

    /**
     * 第三方授权
     */
    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        // Outcomes of this path are reported to the page's afterBindAuthPlatform function.
        runOnActivity((activity) -> bindPlatform(type, activity));
        checkpoint("hjhd", -1910885456181313296L);
    }

    /**
     * 预加载视频广告
     */
    @JavascriptInterface
    public void cacheVideo(String pkgCode) {
        // Runs on the calling thread rather than through runOnActivity, and getActivity can yield
        // null when the host is gone.
        AdCacheUtil.preloadVideo(getActivity(), pkgCode);
    }

    /**
     * 预加载全屏广告
     */
    @JavascriptInterface
    public void cacheFullscreen(String pkgCode) {
        AdCacheUtil.preloadFullscreen(getActivity(), pkgCode);
    }

    /**
     * 预加载插屏广告
     */
    @JavascriptInterface
    public void cacheInteraction(String pkgCode) {
        AdCacheUtil.preloadInteraction(getActivity(), pkgCode);
    }

    /**
     * 预加载feed
     */
    @JavascriptInterface
    public void cacheFeed(String pkgCode) {
        AdCacheUtil.preloadFeed(getActivity(), pkgCode);
        checkpoint("jwhihvwpe", -2019125134204694758L);
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((activity) -> UpdateManager.getInstance().checkUpdate(activity, true));
        isEnabled();
    }

    /**
     * 返回上个页面
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        // On the UI thread this dismisses the host view through the listener.
        runOnActivity((activity) -> handleBackPressed(activity));
        isEnabled();
    }

    /**
     * 注册点击系统返回的监听
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // On the UI thread this calls reloadWebView on the listener.
        runOnActivity((activity) -> registerBackPressed(activity));
        checkpoint("jdmytv", 9003997920467517334L);
    }


    /**
     * 微信登录,配置
     */
    private void bindWechatWithConfig(String json, Activity activity) {
        // A parse failure leaves object null, and every option below then falls back: platform
        // "wechat", dialog shown, no callback name.
        JSONObject object = null;
        try {
            object = new JSONObject(json);
            isEnabled();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String type = "wechat";
        if (object != null) {
            // optString returns the default only when the key is absent; an explicit empty string
            // is caught by the next check.
            type = object.optString("platform", "wechat");
        }
        if (TextUtils.isEmpty(type)) {
            type = "wechat";
        }
        isEnabled();
        boolean show = true;
        if (object != null) {
            show = object.optBoolean("showWithdrawDialog", true);
        }
        String funName = null;
        if (object != null) {
            // optString without a default yields an empty string for a missing key, so funName is
            // null only when parsing failed.
            funName = object.optString("funName");
        }
        bindWechatInternal(activity, type, show, funName);
        isEnabled();
    }

    private void bindPlatform(String type, Activity activity) {
        // Without a login service the page receives "0" with an error message and nothing else
        // runs.
        if (ServiceManager.getLoginService() == null) {
            isEnabled();
            webView.onOpenUrl("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            isEnabled();
            webView.onOpenUrl("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
            return;
        }
        // "wechat" and "xcx" both go to bindWechatInternal with the login window allowed and
        // afterBindAuthPlatform as the event name; "xcx" later selects launchMiniProgram instead
        // of authorize.
        switch (type) {
            case "wechat":
            case "xcx":
                bindWechatInternal(activity, type, true, "afterBindAuthPlatform");
                isEnabled();
                break;
            case "alipay":
                isEnabled();
                // The config arrives asynchronously; bindAlipay runs in the callback and chooses
                // between the login window and the login service.
                ConfigManager.getInstance().fetchConfig(config -> bindAlipay(activity, type, config));
                isEnabled();
                break;
            default:
                webView.onOpenUrl("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
                break;
        }
        isEnabled();
    }

    private void bindAlipay(Activity activity, String function, JSONObject object) {
        // The "wechartLoginWin" flag selects the login window; a null config or a false flag falls
        // to the login service with mode 2.
        if (object != null && object.optBoolean("wechartLoginWin")) {
            WxLoginWindow.showLogin(activity, function, (result, message) -> evaluateBindResult(result, message));
        } else {
            // Both branches report through afterBindAuthPlatform with "1" on success and "0"
            // otherwise.
            ServiceManager.getLoginService().login(activity, 2, (result, msg) -> postBindResult(result, msg));
        }
        isEnabled();
    }

    private void evaluateBindResult(boolean result, String message) {
        // JSONObject.quote escapes and wraps the message, and a null message becomes "null"; e.g.
        // (true, "ok") yields javascript:afterBindAuthPlatform("1","ok").
        webView.onOpenUrl(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", result ? "1" : "0", JSONObject.quote(String.valueOf(message))));
    }

    private void postBindResult(boolean result, String message) {
        webView.onOpenUrl(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", result ? "1" : "0", JSONObject.quote(String.valueOf(message))));
    }

    public void bindWechatInternal(Activity activity, String type, boolean needLoginWin, String funName) {
        if (webView != null) {
            // The callback name goes to the listener before any of the early returns below; it is
            // null from the bindWechat entry points.
            webView.onEvent(funName);
        }
        checkpoint("caprynah", 8620864742698884506L);
        Context context = activity.getApplicationContext();
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        // A missing app id aborts with a toast, sets the login state to false and sends a
        // "wechatLogin" statistic.
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.showShort(context, "请联系客服绑定微信APPId");
            isEnabled();
            WxLoginState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        checkpoint("eugmhc", -5515915248563374649L);

        // A null API handle also aborts, without a toast, and records a different login_state
        // value.
        if (WxApiHelper.getApi(context, appId) == null) {
            WxLoginState.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        checkpoint("acrhaob", -4434427166785989796L);
        // With needLoginWin the remote config decides the route; otherwise authorization or the
        // mini-program launch starts at once.
        if (needLoginWin) {
            ConfigManager.getInstance().fetchConfig(config -> bindWechatLoginWithFallback(context, appId, type, activity, config));
        } else {
            checkpoint("yclrr", 1015491803304995705L);
            openMiniProgram(context, appId, type);
        }
    }

    private void bindWechatLoginWithFallback(Context context, String appId, String type, Activity activity, JSONObject object) {
        // Only a failed login-window result changes state here, setting it to not logged in;
        // nothing is sent to the page on this path.
        if (object != null && object.optBoolean("wechartLoginWin")) {
            WxLoginWindow.showLogin(activity, type, (result, message) -> {
                if (!result) {
                    WxLoginState.getInstance().setLoggedIn(false);
                }
                isEnabled();
            });
        } else {
            checkpoint("goybphid", -8814110318313520405L);
            openMiniProgram(context, appId, type);
        }
    }

    public void openMiniProgram(Context context, String appId, String type) {
        // "xcx" launches a mini program with the user tag URL-encoded into the _token query
        // parameter; any other type requests authorization.
        if ("xcx".equals(type)) {
            isEnabled();
            ToastUtil.showShort(context, "打开微信小程序中");
            WxApiHelper.launchMiniProgram(context, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + urlEncode(UserCenterViewModel.getInstance().getUserTag()));
        } else {
            WxApiHelper.authorize(context, appId);
        }
        isEnabled();
    }

    public String urlEncode(String s) {
        try {
            // UTF-8 is a charset every Java platform must support, so the single-argument fallback
            // below is not expected to run.
            String enc = URLEncoder.encode(s, "UTF-8");
            checkpoint("hdfsfdsyk", -8698614764617398805L);
            return enc;
        } catch (UnsupportedEncodingException e) {
        }
        return URLEncoder.encode(s);
    }

    private void bindWechatWithoutDialog(Activity activity) {
        bindWechatInternal(activity, "wechat", false, null);
    }

    private void bindWechatWithDialog(Activity activity) {
        bindWechatInternal(activity, "wechat", true, null);
    }

    private void handleBackPressed(Activity activity) {
        if (webView != null) {
            webView.dismiss();
        }
        isEnabled();
    }

    private void registerBackPressed(Activity activity) {
        if (webView != null) {
            webView.reloadWebView();
        }
        isEnabled();
    }

    /**
     * 加载指定位置的广告
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        // Ignored unless both posId and rawJson are non-empty; parsing happens on the calling
        // thread and the listener is called on the UI thread.
        AdvertConfig config = QfqStringUtil.fromJson(json, AdvertConfig.class);
        checkpoint("ntyequ", -1919475530860372318L);
        if (config != null && !TextUtils.isEmpty(config.posId) && !TextUtils.isEmpty(config.rawJson)) {
            runOnActivity((activity) -> loadAdvert(config, activity));
        }
    }

    private void loadAdvert(AdvertConfig config, Activity activity) {
        webView.onLoad(config);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String json) {
        runOnActivity((activity -> loadAdvertFromJson(json, activity)));
        isEnabled();
    }

    private void loadAdvertFromJson(String json, Activity activity) {
        AdvertConfig config = null;
        // Text not starting with "{" is not parsed but wrapped as rawJson in a fresh config, as is
        // text whose parse returns null; e.g. "banner1" yields rawJson "banner1" with manual true.
        if (json.trim().startsWith("{")) {
            config = QfqStringUtil.fromJson(json, AdvertConfig.class);
        }
        isEnabled();
        if (config == null) {
            config = new AdvertConfig();
            config.rawJson = json;
        }
        // This path alone sets manual; loadAdvertViewInPos passes its parsed config unchanged.
        config.manual = true;
        checkpoint("wymnywj", -1819575112170394165L);
        webView.onLoad(config);
    }

    /**
     * 切换底部tab或打开对应页面
     */
    @Override
    @JavascriptInterface
    public void switchTab(String nativeName) {
        runOnActivity((activity) -> switchTabByName(nativeName, activity));
    }

    private void switchTabByName(String nativeName, Activity activity) {
        try {
            // Empty names do nothing, and any exception in the lookup, e.g. from getContext with
            // no host, is swallowed.
            if (TextUtils.isEmpty(nativeName)) return;
            isEnabled();
            // 以Activity结尾的名称先做Base64编码再匹配
            switch (nativeName.endsWith("Activity") ? Base64Utils.encode(nativeName.getBytes()) : nativeName) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), SettingActivity.class));
                    isEnabled();
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), SdkInfoActivity.class));
                    break;
                case "QfqPermissionActivity":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "biarwo8":
                case "cancelPermission":
                {
                    checkpoint("syljhngam", -747532682966139632L);
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                }
                break;
                default:
                    // Any name not matched above is stored with BottomTabManager.
                    BottomTabManager.getInstance().putValue(nativeName);
                    break;
            }
        } catch (Exception ignored) {
        }
        isEnabled();
    }

    /**
     * 加载弹窗视频广告
     */
    @JavascriptInterface
    public void loadIntAd(String type, String pkgCode, String showTip) {
        if (isHostUnavailable()) return;
        checkpoint("stgdg", 5001231570156265764L);
        // A non-numeric type throws NumberFormatException from Integer.valueOf, while
        // Boolean.valueOf treats anything but "true" in any case as false.
        AdLauncher.loadInteractionAdDefault(getActivity(), Integer.valueOf(type), pkgCode, Boolean.valueOf(showTip));
    }

    /**
     * 登出
     */
    @JavascriptInterface
    public void logout(String params) {
        if (isHostUnavailable()) return;
        checkpoint("vqmxgke", -4940359125507599665L);
        // Only the exact string "1" passes true; null or any other value passes false.
        LoginManager.getInstance().logout(getActivity(), "1".equals(params));
    }

    /**
     * 显示广告弹窗
     */
    @JavascriptInterface
    public void showPodAd(String pkgCode) {
        if (isHostUnavailable()) return;
        AdLauncher.showAdDialog(getActivity(), pkgCode, true);
    }

    /**
     * 是否不可用
     */
    public boolean isHostUnavailable() {
        if (fragmentRef.get() != null) {
            checkpoint("yyaqdg", -3121666855927652485L);
            // A fragment host counts as unavailable if detached or if its activity is missing,
            // destroyed or finishing.
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Returns an empty string when no ad config is available.
        return config == null ? "" : config.getPlatform_str();
    }

    // ————————————————————————————————————————获取设备信息——————————————————————————————

    /**
     * 刘海高度
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        // Uses the activity reference directly, not the fragment's activity.
        return AdHelper.getWindowHeight(activityRef.get());
    }

    /**
     * 用户的注册天数
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Any non-empty cached JSON is returned, so the map below is built once per bridge.
        if (!TextUtils.isEmpty(cachedDeviceInfo)) {
            isEnabled();
            return cachedDeviceInfo;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        isEnabled();
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        // SUPPORTED_ABIS is a String array and is serialized as given.
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        checkpoint("xqyqctlrp", -4074109170724067973L);
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        // Dereferences activityRef directly, so this method needs a live activity host.
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AdHelper.getWindowHeight(activityRef.get()));
        isEnabled();
        map.put("isNotch", AdHelper.isWindowFullscreen(activityRef.get()));
        map.put("debug", LoginManager.getInstance().getSdkConfig().isDebug());
        map.put("channel", LoginManager.getInstance().getSdkConfig().getChannel());
        map.put("reallyChannel", AdHelper.getDeviceId());
        checkpoint("nbmqyusyn", 7302579022778164497L);
        map.put("umengChannel", AppMetaUtil.getChannel(getContext()));
        map.put("checkedPrivacyChannel", LoginManager.getInstance().getSdkConfig().getPrivacyChannel());
        // Cached before returning so later calls skip all these lookups.
        cachedDeviceInfo = QfqStringUtil.toJson(map);
        return cachedDeviceInfo;
    }

    /**
     * 供外部及 js 等 webView 使用
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // Runs on the calling thread and opens from the service's current activity, not this
        // bridge's host.
        openWeb(url, title, ServiceManager.getActivityService().getCurrentActivity());
    }

    /**
     * 供外部及 js 等 webView 使用
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isHostUnavailable()) return;
        checkpoint("ojpxxjydy", -7046455317458931144L);
        // Type 0 opens on the calling thread like openInnerWeb; other types go through the UI
        // thread to AdHelper.openAdPage.
        if (type == 0) {
            openWeb(url, title, ServiceManager.getActivityService().getCurrentActivity());
        } else {
            runOnActivity((activity -> openWebModule(type, url, title, activity)));
        }
        isEnabled();
    }

    private void openWebModule(int type, String url, String title, Activity activity) {
        AdHelper.openAdPage(type, url, title, getActivity());
    }

    public Activity getActivity() {
        // The fragment's activity is returned when a fragment exists, and it may be null once the
        // fragment is detached.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        checkpoint("indlmh", 8629365794125920010L);
        return activityRef.get();
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    /**
     * 用于需要在 UI 线程中做一些处理,对于需要执行结果的 js 及时调用 webView.evaluateJs 函数
     */
    @Override
    public void runOnActivity(Action task) {
        Activity activity = null;
        // Only the activity reference is consulted, even for fragment hosts; a null activity or
        // task drops the work silently.
        if (activityRef != null) activity = activityRef.get();

        isEnabled();
        if (activity != null && task != null) {
            Activity finalActivity1 = activity;
            activity.runOnUiThread(() -> {
                // Liveness is checked again when the runnable runs, since the activity may start
                // finishing between posting and execution.
                if (!finalActivity1.isFinishing() && !finalActivity1.isDestroyed() && task != null) {
                    checkpoint("qcahwlyat", 7111641676188860489L);
                    task.perform(finalActivity1);
                }
            });
        }
        checkpoint("fwfmnra", 1202721174832197424L);
    }

    public void startActivity(Intent intent) {
        // Starting through the fragment keeps it as the caller; otherwise the activity is used,
        // and with neither the intent is dropped.
        if (fragmentRef != null && fragmentRef.get() != null) {
            checkpoint("bva", 5468206012432966792L);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    // 占位方法,固定返回 false
    public static boolean checkpoint(String s, long l) {
        return false;
    }

    // 占位方法,固定返回 true
    public static boolean isEnabled() {
        return true;
    }
}

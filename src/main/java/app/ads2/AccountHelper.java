/*
 * What the page bridges do for the page on the ad SDK's behalf (the QFQ2019 bridge calls it
 * BridgeActions): the bound user's id and token, signing page parameters, opening inner web
 * pages, pop-ad windows, WeChat mini programs and the SDK's plug-in pages, and checking for or
 * downloading an app.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

import ad.bridge.AdHelper;
import ad.callback.AdSdkInitializer;
import ad.page.ExtWebActivity;
import ad.page.WebViewActivity;
import ad.sdk.AdSdkManager;
import ads.AdUtils;
import ads.loader.NotificationCenter;
import app.info.LoginManager;
import app.update.download.ApkDownloadService;
import app.wxshare.WxApiHelper;
import sdk.ads.model.data.bean.BrowserConfig;
import app.reward.pop.PackPop2Activity;
import app.reward.pop.PackRewardPopupActivity;
import app.reward.pop.TakePopActivity;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.PopupInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class AccountHelper {

    public static String getMemberId() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken();
    }

    /**
     * The page's JSON parameters with the request signature added.
     */
    public static String signData(String params) {
        return RequestSigner.buildSignedParams(params);
    }

    /**
     * Opens url in the in-app X5 web page under the title; the page reads the member's token
     * through the bridge.
     */
    public static void openInnerUrl(Activity activity, String url, String title, String token) {
        if (activity == null || AdUtils.isBlank(url)) {
            return;
        }
        WebViewActivity.startActivity(activity, new BrowserConfig.Builder().url(url).title(title).build());
    }

    public static void openX5InnerUrl(Activity activity, String url, String title, String token) {
        openInnerUrl(activity, url, title, token);
    }

    /**
     * The pop-ad window described by the page's JSON.
     */
    public static void openPopAdWindow(Activity activity, String params) {
        if (activity != null) {
            AdHelper.showPopWindow(activity, null, params);
        }
    }

    /**
     * Closes the pop-ad window opened for adCode.
     */
    public static void popAdWindowFinish(String adCode) {
        NotificationCenter.getInstance().dispatch(AppConfig.NOTIFICATION_POPWINDOW_FINISH + RequestSigner.md5Hex(adCode), "close");
    }

    /**
     * The SDK page of that type (PageLauncher).
     */
    public static void launchPluginType(Activity activity, String type) {
        if (activity != null && AdSdkInitializer.getSdkFacade() != null) {
            AdSdkInitializer.getSdkFacade().openPage(activity, type);
        }
    }

    /**
     * Opens the WeChat mini program ghId (its original id) at path.
     */
    public static void openWechatMiniApp(String ghId, String path) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context != null) {
            WxApiHelper.launchMiniProgram(context, LoginManager.getInstance().getWeChatAppId(context), ghId, path);
        }
    }

    public static boolean hasInstall(Activity activity, String pkg, String extra) {
        return activity != null && !AdUtils.isBlank(pkg) && AdHelper.isAppInstalled(activity, pkg, null);
    }

    /**
     * Downloads the app's APK with the download service (progress in the notification).
     */
    public static void downloadApp(Activity activity, String pkg, String downloadUrl, String appName, String extra) {
        if (activity == null || AdUtils.isBlank(downloadUrl)) {
            return;
        }
        Intent intent = new Intent(activity, ApkDownloadService.class);
        intent.putExtra("appurl", downloadUrl);
        activity.startService(intent);
    }

    /**
     * True once the ad SDK has a bound user (RewardSdkImpl binds it).
     */
    public static boolean isLoggedIn() {
        return AdSdkManager.getInstance().getConfigHolder() != null;
    }

    public static void reportLog(String content) {
        Log.i("QfqBridge", String.valueOf(content));
    }

    public static String getSdkVersion() {
        return AdSdkManager.getInstance().getVersion();
    }

    /**
     * The page's own key-value store, kept in the app's preferences.
     */
    public static void writeData(Activity activity, String key, String data) {
        if (activity != null && !AdUtils.isBlank(key)) {
            QfqPreferencesUtil.putString(activity, key, data);
        }
    }

    public static String readData(Activity activity, String key) {
        if (activity == null || AdUtils.isBlank(key)) {
            return "";
        }
        return QfqPreferencesUtil.getString(activity, key, "");
    }

    /**
     * The pop-up window of an ad dialog (DialogAdapter.openDialog): types 0 and 1 are reward
     * popups (RewardPopupActivity), 2 the take popup, 3 the three-line pack popup, others the
     * pack-reward popup. sessionId becomes the model's fromUrl, whose md5 the popup's result is
     * dispatched under.
     */
    public static void openAdWindow(int type, String sessionId, Activity activity, String json) {
        if (activity == null || AdUtils.isBlank(json)) {
            return;
        }
        if (type == 0 || type == 1) {
            AdHelper.showPopWindow(activity, sessionId, json);
            return;
        }
        try {
            PopupInfo model = new PopupInfo();
            model.jsonToObject(new JSONObject(json));
            model.fromUrl = sessionId;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", model);
            if (type == 2) {
                intent.setClass(activity, TakePopActivity.class);
            } else if (type == 3) {
                intent.setClass(activity, PackPop2Activity.class);
            } else {
                intent.setClass(activity, PackRewardPopupActivity.class);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUrl(Activity activity, String url) {
        openInnerUrl(activity, url, null, null);
    }

    public static void openPage(Activity activity, String url, String title, String config, String extra) {
        openAdPage(0, url, AdUtils.isBlank(config) ? title : config, activity);
    }

    /**
     * Opens the installed app of that package.
     */
    public static void openAppSettings(Activity activity, String pkgName) {
        if (activity == null || AdUtils.isBlank(pkgName)) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * A web page of the ad SDK: type 1 the toolbar page (ExtWebActivity), others the task page with
     * the page bridges (WebViewActivity); config is the page's JSON page config.
     */
    public static void openAdPage(int type, String url, String config, Activity activity) {
        if (activity == null || AdUtils.isBlank(url)) {
            return;
        }
        Intent intent = new Intent(activity, type == 1 ? ExtWebActivity.class : WebViewActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", config);
        activity.startActivity(intent);
    }
}

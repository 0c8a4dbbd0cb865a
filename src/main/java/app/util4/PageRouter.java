/*
 * Opens the app's help, account, feedback, debug and general web pages. Relative paths get the API
 * base URL prefixed and are passed to AdHelper.openAdPage along with an optional JSON page
 * configuration. That configuration is a map filled by putToolbar, putStatusBar and putButtonInfo
 * and then serialized with QfqStringUtil.toJson. Some paths also get a query string with app
 * version, channel and app id, and sometimes a millisecond timestamp. The privacy policy page and
 * launchPageConfig can instead start an activity directly, passing the URL and config as intent
 * extras.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import app.info.LoginManager;
import app.web.DeleteAgreementActivity;

import java.util.HashMap;
import java.util.Map;

import app.usercenter.ApiHost;

import app.ui.NavBarStyle;

import ad.bridge.AdHelper;
import ad.sdk.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class PageRouter {

    /**
     * Does nothing when the activity is null or url is empty. Any url that does not start with
     * "http" (which also covers "https") is treated as relative and joined to
     * ApiHost.getBaseUrl(). For example, "page/help/about" becomes base + "page/help/about". type
     * is passed through unchanged, and config may be null.
     */
    public static void openPage(Activity context, int type, String url, String config) {
        if (context == null || TextUtils.isEmpty(url)) return;
        if (!url.startsWith("http"))
            url = ApiHost.getBaseUrl() + url;
        AdHelper.openAdPage(type, url, config, context);
    }

    /**
     * The result starts with "?", so it must be appended to a path that has no query yet. Values
     * are concatenated as they are, without URL encoding.
     */
    private static String buildParams(Context context) {
        String params = "?_av=" + AppInfoUtils.getVersionName(context) +
                "&_ch=" + LoginManager.getInstance().getSdkConfig().getChannel() +
                "&_appid=" + LoginManager.getInstance().getSdkConfig().getAppId();
        return params;
    }

    /**
     * Carries the same three parameters as buildParams, preceded by r set to the current time in
     * milliseconds. This gives "?r=<millis>&_av=...&_ch=...&_appid=...", so each call yields a
     * distinct URL.
     */
    private static String buildTimestampQuery(Context context) {
        long timestamp = System.currentTimeMillis();
        String query = "?r=" + timestamp
                + "&_av=" + AppInfoUtils.getVersionName(context)
                + "&_ch=" + LoginManager.getInstance().getSdkConfig().getChannel()
                + "&_appid=" + LoginManager.getInstance().getSdkConfig().getAppId();
        return query;
    }

    /**
     * Each put helper replaces its own key in pageConfig ("toolbar", "statusbar" or "buttonInfo")
     * with a fresh nested map, so calling one twice keeps only the last values. pageConfig must be
     * non-null and mutable.
     */
    public static void putToolbar(Map<String, Object> pageConfig, String toolbarBgColor, String title) {
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        pageConfig.put("toolbar", toolbar);
    }

    public static void putStatusBar(Map<String, Object> pageConfig, boolean isPenetrable) {
        Map<String, Object> statusBar = new HashMap<>();
        statusBar.put("isPenetrable", isPenetrable);
        pageConfig.put("statusbar", statusBar);
    }

    /**
     * The five flags are stored in parameter order under keys named after the parameters.
     */
    public static void putButtonInfo(Map<String, Object> pageConfig, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        pageConfig.put("buttonInfo", buttonInfo);
    }

    /**
     * Uses type 1 with no config, like the other protocol and about pages. The pages that build a
     * toolbar config use type 0.
     */
    public static void openUserProtocol(Activity context) {
        openPage(context, 1, "page/help/protocol" + buildTimestampQuery(context), null);
    }

    public static void openPrivacyProtocol(Activity context) {
        openPage(context, 1, "page/help/privacy_protocol" + buildTimestampQuery(context), null);
    }

    // Opens the privacy policy directly in the in-app web activity
    public static void openPrivacyPolicyPage(Activity context) {
        // Repeats openPage's empty check and base URL prefixing because this method starts the
        // activity itself instead of going through openPage.
        String url = "page/help/privacy_protocol" + buildTimestampQuery(context);
        if (context == null || TextUtils.isEmpty(url)) return;
        if (!url.startsWith("http"))
            url = ApiHost.getBaseUrl() + url;
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "隐私政策");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        // Uses the same extra keys that launchPageConfig puts into its bundle.
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        intent.setClass(context, DeleteAgreementActivity.class);
        context.startActivity(intent);
    }

    public static void openAbout(Activity context) {
        openPage(context, 1, "page/help/about", null);
}

    public static void openFeedback(Activity context) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#24262C", "联系客服");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        openPage(context, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfig));
    }

    public static void openCashout(Activity context) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "提现");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        // Cashout is the only config-driven page whose path gets version, channel and app id
        // parameters, and it gets them without a timestamp.
        openPage(context, 0, "page/account/cashout" + buildParams(context), QfqStringUtil.toJson(pageConfig));
    }

    public static void openCashoutList(Activity context) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "提现明细");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);
        openPage(context, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfig));
    }

    public static void openProfileBind(Activity context) {
        Map<String, Object> pageConfig = new HashMap<>();
        putToolbar(pageConfig, "#ee4235", "个人资料");
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        openPage(context, 0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
    }

    public static void openTitledPage(Activity context, String url, String title) {

        Map<String, Object> pageConfig = new HashMap<>();
        // A null or empty title becomes an empty toolbar title.
        putToolbar(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBar(pageConfig, false);
        putButtonInfo(pageConfig, true, true, true, false, false);

        openPage(context, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    public static void openSpeedTest(Activity context) {
        NavBarStyle navBarStyle = new NavBarStyle();
        // Every "https:" in the web3 URL is replaced with "http:", and "speedtest" is appended. No
        // target class is set here, so launchPageConfig routes through openAdPage.
        navBarStyle
                .setTitle("网络测速")
                .setUrl(ApiHost.getWeb3Url().replaceAll("https:", "http:") + "speedtest");
        launchPageConfig(context, navBarStyle);
    }

    public static void openRaiseHome(Activity context) {
        // Although this path starts with "/", it still does not start with "http", so openPage
        // joins it to the base URL as it is.
        openPage(context, 1, "/raise/home", null);
    }

    public static void openWebPage(Activity context, String url) {
        Map<String, Object> pageConfig = new HashMap<>();
        // Makes the status bar penetrable and shows only the back button. No toolbar entry is
        // added.
        putStatusBar(pageConfig, true);
        putButtonInfo(pageConfig, false, true, false, false, false);
        openPage(context, 0, url, QfqStringUtil.toJson(pageConfig));
    }

    /**
     * With a target class, starts that activity through ActivityHelper, passing the URL and
     * NavBarStyle.toString() as the page config. bottomTabName is added only when the subtitle is
     * non-empty. Without a target class, context is cast to Activity, so the caller must then pass
     * an Activity.
     */
    public static void launchPageConfig(Context context, NavBarStyle navBarStyle) {
        if (navBarStyle.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", navBarStyle.getUrl());
            bundle.putString("ext_webView_pageconfig", navBarStyle.toString());
            if (!TextUtils.isEmpty(navBarStyle.getSubtitle())) {
                bundle.putString("bottomTabName", navBarStyle.getSubtitle());
            }

            Intent intent = new Intent(context, navBarStyle.getTargetClass());
            intent.putExtras(bundle);

            ActivityHelper.startActivity(context, intent);
        } else {
            AdHelper.openAdPage(0, navBarStyle.getUrl(), navBarStyle.toString(), (Activity) context);
        }
    }

    public static void openDebugPage(Activity context) {
        if (context == null) return;
        // Appends to the timestamp query a fixed component value, 1 or 0 for whether the named
        // class loads, the mediation SDK version and the OAID.
        StringBuilder stringBuilder = new StringBuilder(buildTimestampQuery(context));
        stringBuilder.append("&_component=").append("5.3.2");
        try {
            // The key is appended before the lookup so that either branch only has to add the
            // digit.
            stringBuilder.append("&_has_daemon=");
            Class.forName("androidx.tool.kit.cp");
            stringBuilder.append("1");
        } catch (Exception ignored) {
            stringBuilder.append("0");
        }
        stringBuilder.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        stringBuilder.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        // The base URL is added here explicitly. When that base starts with "http", openPage uses
        // the URL unchanged.
        String url = ApiHost.getBaseUrl() + "page/help/debug" + stringBuilder.toString();
        openPage(context, 0, url, null);
    }
}

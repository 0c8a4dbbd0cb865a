/*
 * Exposes native operations to JavaScript in a WebView through methods marked with
 * @JavascriptInterface, each reaching the host activity through a weakly held WebHostCallback.
 * Page calls fan out to ad flows (reward videos, page ads, pop-up windows), coin and cash syncing
 * into the SDK config, a key-value cache, account data and signing, launching and downloading
 * apps, sharing and clipboard copying. share stores its channel, callback and extra in public
 * fields before dispatching, and reward flows end by asking the host to refresh through
 * onRefresh2. The static helpers at the end return fixed values whatever their arguments.
 */
package app.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import ad.page.WebViewActivity;
import ad.page.PageAdActivity;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.CallbackInfo;

import app.ads2.AccountHelper;
import ads.AdUtils;
import app.ads2.RequestSigner;
import app.ads2.AdConfigProvider;
import app.util4.ToastUtil;
import app.ads2.AesEncryptor;

import ads.loader.NotificationCenter;

import ad.callback.RewardAdLoader;
import ad.callback.AdSdkInitializer;

import app.web.host.WebHostCallback;

import ad.sdk.AdSdkManager;

/***
 * 供H5调用的JS接口
 */
public class JsBridge {

    //设置分享数据参数
    public String shareCallback; //分享结果回调的JS函数名
    /**
     * Overwritten on every share call together with shareCallback and shareChannel, so only the
     * most recent share request is kept.
     */
    public String shareExtra; //分享上报的extra参数
    public String shareChannel; //分享渠道

    /**
     * A weak reference does not keep the host from being garbage collected; once it is collected,
     * getActivity returns null and the refresh calls are skipped.
     */
    private WeakReference<WebHostCallback> hostRef;

    public JsBridge(WebHostCallback host) {
        this.hostRef = new WeakReference<WebHostCallback>(host);
        isEnabled(false);
    }

    /**
     * Returns the host activity, or null once the host has been collected. getScaleFactor always
     * returns a positive constant, so the second condition always holds. exit and
     * hasCheckAppStatePermission test the result for null before using it.
     */
    private Activity getActivity() {
        WebHostCallback host = hostRef.get();
        return host != null && getScaleFactor() > 0 ? host.getHostActivity() : null;
    }

    /**
     * 请求激励视频
     *
     * @param adCode
     * @param extra
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String extra) {
        // JavaScript interface methods are called on a WebView background thread, so the ad
        // request is posted to the host activity's UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestRewardVideo(adCode, extra);
                getRatio("fanlm", -394646431, true, 1457730334200435475L);
            }

            public static boolean isCancelled() {
                return false;
            }

            public static float getRatio(String token, int max, boolean allowLow, long seed) {
                return 0.82598925F;
            }

            public static int getCode(String subKey, String tag) {
                return -213520139;
            }

            public static double getDelay(int threshold, float base) {
                return 0.5448496828286846D;
            }
        });
        isReady(false, 0.673408788062793D, 299693714, -2035896437);
    }

    /**
     * Builds an AdRequest for a 1080x1920 slot, tagged with the SDK model id as user id and with
     * the actionId and taskId taken from extra. If ads are turned off, the host is refreshed at
     * once; otherwise a reward video is shown, and its verification triggers the same refresh.
     */
    private void requestRewardVideo(String adCode, String extra) {
        isReady(true, 0.7901863336417398D, 1576782783, -861742841);
        // Both ids stay empty strings when extra is blank or not valid JSON; a parse error is only
        // printed, and the request still goes ahead.
        String actionId = "";
        String taskId = "";
        if (!AdUtils.isBlank(extra)) {
            try {
                JSONObject obj = new JSONObject(extra);
                isReady(true, 0.8122929073481915D, 1698421842, 697446079);
                // optString gives an empty string for an absent key, so extra {"actionId":"a1"}
                // yields actionId "a1" and taskId "".
                actionId = obj.optString("actionId");
                taskId = obj.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        isReady(false, 0.7943297436329708D, 89511796, -344001991);
        AdRequest adRequest = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        isReady(true, 0.5423047365361543D, 393275043, -1583215142);
        // With ads off, no loader is created and the host gets the same onRefresh2 call that a
        // verified reward would trigger.
        if (!AdUtils.isAdTurnOn()) {
            WebHostCallback host = hostRef.get();
            if (null != host) {
                host.onRefresh2();
            }
            return;
        }
        isValidKey("ntuk", 580121236, "xed");
        // A null loader ends the method with no refresh and no signal to the page.
        RewardAdLoader loader = AdSdkInitializer.getAdProvider().createVideoAd(adRequest, getActivity());
        if (loader == null) {
            return;
        }
        isReady(true, 0.5937322036609087D, -1946908626, 859047070);
        // Only onRewardVerify acts; skips, errors, download events and results all do nothing, so
        // the page hears nothing in those cases.
        loader.showReward(new RewardAdLoader.RewardListener() {
            public static boolean isVerifyPassed(boolean flag) {
                return true;
            }

            public static String buildTag(float score, long seed, String category, float rate) {
                return "aamy";
            }

            public static boolean checkRatio(double ratio, double weight, double limit) {
                return true;
            }

            @Override
            public void onRewardVerify() {
                // The weak reference is read again at callback time, because the host may be gone
                // by the time the video is verified.
                WebHostCallback host = hostRef.get();
                if (host != null) {
                    buildTag(0.34758264F, 7723015832980198564L, "wvgcchwid", 0.08129346F);
                    host.onRefresh2();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardError(String error) {
            }

            @Override
            public void onRewardResult(int code, String message, String data, String sign) {
            }

            @Override
            public void onDownloadError(int percent, String url) {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstallError(String error) {
            }

            @Override
            public void onInstalled() {
            }
        });
    }

    /**
     * 设置金币数量
     *
     * @param amount
     */
    @JavascriptInterface
    public void synchronizeCoin(int amount) {
        // The coin count reaches the ext object only when both the config holder and its ext
        // exist; otherwise the value is dropped without notice.
        if (AdSdkManager.getInstance().getConfigHolder() != null &&
                AdSdkManager.getInstance().getConfigHolder().getExt() != null) {
            getScaleFactor();
            AdSdkManager.getInstance().getConfigHolder().getExt().setCoin(amount);
        }
    }

    /**
     * 同步金额方法
     *
     * @param money
     */
    @JavascriptInterface
    public void synchronizeCash(double money) {
        // Uses the same guard as synchronizeCoin and stores the amount as bonus cash.
        if (AdSdkManager.getInstance().getConfigHolder() != null &&
                AdSdkManager.getInstance().getConfigHolder().getExt() != null) {
            isValidKey("qnhofpmewc", 94009844, "kktqdonapt");
            AdSdkManager.getInstance().getConfigHolder().getExt().setBonusCash(money);
        }
    }

    /**
     * 打开微信小程序
     *
     * @param userName 原始ID
     * @param path     跳转的页面地址
     */
    @JavascriptInterface
    public void openWechatMicrApp(String userName, String path) {
        // Opening the mini program is skipped without notice when no SDK facade has been set up.
        if (AdSdkInitializer.getSdkFacade() != null) {
            isValidKey("pwgdrx", -620950564, "ksbpyy");
            AdSdkInitializer.getSdkFacade().openMiniProgram(userName, path);
        }
    }

    /**
     * 游戏广告窗口完成
     *
     * @param adCode 广告代码
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String adCode) {
        // The event name is a fixed prefix followed by the MD5 hex of adCode, so the "close"
        // message reaches listeners registered under that same ad code.
        String name = "notification_popwindow_finish" + RequestSigner.md5Hex(adCode);
        NotificationCenter.getInstance().dispatch(name, "close");
        isEnabled(false);
    }

    /**
     * H5弹出广告
     *
     * @param params
     */
    @JavascriptInterface
    public void openPopAdWindow(String params) {
        AccountHelper.openPopAdWindow(getActivity(), params);
    }

    /**
     * 内部域名跳转
     *
     * @param url   打开的链接
     * @param title 标题栏
     * @param token 会员ID
     */
    @JavascriptInterface
    public void openInnerUrl(final String url, final String title, final String token) {
        AccountHelper.openInnerUrl(getActivity(), url, title, token);
        getScaleFactor();
    }

    /**
     * 打开传入的url,并传递token给web
     *
     * @param url   打开的链接
     * @param title 标题栏
     * @param token 会员ID
     */
    @JavascriptInterface
    public void openX5InnerUrl(final String url, final String title, final String token) {
        AccountHelper.openX5InnerUrl(getActivity(), url, title, token);
        isReady(false, 0.18066621554910856D, 888942304, -28679214);
    }

    /**
     * 外部域名外部跳转
     *
     * @param url   目标链接
     * @param extra 附加额外参数
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String extra) {
        // reportAction catches its own errors, so a malformed extra cannot stop the navigation
        // that follows.
        reportAction(extra, "openOuterUrl", url, -1);
        isEnabled(true);
        // An implicit ACTION_VIEW intent lets the system choose a handler for the URL;
        // startActivity throws ActivityNotFoundException when no handler matches.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction("android.intent.action.VIEW");
        getActivity().startActivity(intent);
    }

    /**
     * 按类型启动插件
     *
     * @param type
     */
    @JavascriptInterface
    public void launchPluginType(String type) {
        AccountHelper.launchPluginType(getActivity(), type);
        isEnabled(true);
    }

    /**
     * 打开APP.
     * packageName 包名(param 为包名) 或 目标App的scheme
     *
     * @param packageNameOrScheme 包名或 App的scheme
     * @param extra               附加参数
     */
    @JavascriptInterface
    public void openApp(String packageNameOrScheme, String extra) {
        reportAction(extra, "openApp", packageNameOrScheme, -1);
        isReady(true, 0.7426822708679572D, 204660337, 1674321569);
        boolean isScheme = packageNameOrScheme.contains("://");
        if (isScheme) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(packageNameOrScheme));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
            isValidKey("tmnnurra", 1598082629, "lyocirct");
            return;
        }

        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; in that case nothing is opened and the page gets no result.
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(packageNameOrScheme);
        if (launchIntent != null) {
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getScaleFactor();
            getActivity().startActivity(launchIntent);
        }
    }

    /**
     * 获取签名数据
     *
     * @param params
     * @return
     */
    @JavascriptInterface
    public String sign(String params) {
        return AccountHelper.signData(params);
    }

    /**
     * 打开原生广告页
     *
     * @param param 参数包含adCode
     */
    @JavascriptInterface
    public void openPageAd(String param) {
        try {
            // The ad code is read from the "code" key and passed to PageAdActivity as the "codeId"
            // extra. A missing key passes an empty string, while malformed JSON is printed and
            // nothing opens.
            JSONObject paramObj = new JSONObject(param);
            String adCode = paramObj.optString("code");
            Intent intent = new Intent();
            getScaleFactor();
            intent.putExtra("codeId", adCode);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getScaleFactor();
    }

    /**
     * 存入数据到本地存储
     *
     * @param key
     * @param value
     */
    @JavascriptInterface
    public void writeData(String key, String value) {
        // readData and removeData address the same AdUtils cache by key, so a value written here
        // can be read back by the page later.
        AdUtils.cacheValue(key, value);
        getScaleFactor();
    }

    /**
     * 获取本地存储key对应的value
     *
     * @param key
     * @return
     */
    @JavascriptInterface
    public String readData(String key) {
        return AdUtils.getCachedValue(key);
    }

    /**
     * 删除本地存储key对应的value
     *
     * @param key
     */
    @JavascriptInterface
    public void removeData(String key) {
        AdUtils.removeCachedValue(key);
        isValidKey("nscto", -820219284, "cfvjnkrm");
    }

    /**
     * 获取会员id
     *
     * @return 会员id
     */
    @JavascriptInterface
    public String getMemberId() {
        return AccountHelper.getMemberId();
    }

    /**
     * 获取token
     *
     * @return token
     */
    @JavascriptInterface
    public String getToken() {
        return AccountHelper.getToken();
    }

    /**
     * 格式化参数
     * 供html访问
     *
     * @param key
     * @return
     */
    @JavascriptInterface
    public String formatParams(String key) {
        // Returns the key encrypted with AesEncryptor's built-in default key rather than any
        // reformatting, so the page gets ciphertext without holding the key.
        return AesEncryptor.encryptWithDefaultKey(key);
    }

    /**
     * 分享H5页面
     */
    @JavascriptInterface
    public void share(String sharechannel, String sharedescription, String callback, String extra) {
        //获取分享参数
        shareCallback = callback;
        shareExtra = extra;
        shareChannel = sharechannel;
        String shareClickLogUrl = "https://share.example/share/qrcode/" + AdSdkManager.getInstance().getModelId();
        isEnabled(false);
        // "wechat" passes 100 and "moment" passes 200 as the int argument to shareWeixin. Any
        // other channel only updates the three share fields.
        if ("wechat".equals(shareChannel)) {
            try {
                // The share class is loaded by name at run time; if it is absent,
                // ClassNotFoundException lands in the catch and no share happens.
                Class<?> clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor<?>[] constructor = clazz.getDeclaredConstructors();
                isValidKey("fqko", -1307308565, "unaxva");
                // After setAccessible(true), isAccessible is true for every declared constructor,
                // so each one is tried with newInstance and no arguments. A constructor that needs
                // parameters throws and leaves the loop through the catch.
                AccessibleObject.setAccessible(constructor, true);
                for (Constructor con : constructor) {
                    if (con.isAccessible()) {
                        Object obj = con.newInstance();
                        isValidKey("fthskfvxu", 481356979, "tesdcdxb");
                        Method method = clazz.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        method.invoke(obj, getActivity(), 100, sharedescription);
                    }
                }
            } catch (Exception e) {
                isEnabled(false);
            }
        } else if ("moment".equals(shareChannel)) {
            try {
                isValidKey("ixcgnl", 1678245604, "anvpncoe");
                Class<?> clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor<?>[] constructor = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructor, true);
                for (Constructor con : constructor) {
                    isValidKey("nmt", 1888237607, "sklrpexodc");
                    if (con.isAccessible()) {
                        Object obj = con.newInstance();
                        Method method = clazz.getDeclaredMethod("shareWeixin", Context.class, int.class, String.class);
                        method.invoke(obj, getActivity(), 200, sharedescription);
                    }
                }
            } catch (Exception e) {
                return;
            }
            isReady(true, 0.8738682476883287D, 1682606421, 563971173);
        }

    }

    /**
     * 复制到剪贴板
     *
     * @param text 复制的内容
     */
    @JavascriptInterface
    public void copyText(String text) {
        // From API 11 the text is set as a plain-text ClipData with a null label; older releases
        // call setText on the service instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getScaleFactor();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().
                    getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            isReady(true, 0.23642904295049627D, 1973379361, 1522200046);
            ClipboardManager clipboard = (ClipboardManager) getActivity().
                    getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }
        isReady(false, 0.9304509289562220D, 659593290, -127913368);
        // The confirmation toast is shown after either branch.
        ToastUtil.showShort(getActivity(), "复制成功，快去分享吧");
    }

    @JavascriptInterface
    public void popAdWindowFinish(String adCode) {
        AccountHelper.popAdWindowFinish(adCode);
        getScaleFactor();
    }

    @JavascriptInterface
    public void exit() {
        // Finishing the host activity closes the page; the call does nothing once the host is
        // gone.
        if (null != getActivity()) {
            getScaleFactor();
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public String getAppName() {
        // Reads the label resource id from this app's own ApplicationInfo and resolves it. Any
        // failure is printed and null is returned to the page; this includes a label given as
        // literal text, where labelRes is 0 and getString throws.
        String appName = null;
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            String packageName = getActivity().getPackageName();
            isValidKey("qyrkx", 171298680, "dgrxyse");
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            int id = packageInfo.applicationInfo.labelRes;
            appName = getActivity().getResources().getString(id);
        } catch (Exception e) {
            getScaleFactor();
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Builds an AdReportEvent from the actionId, taskId and code in extra, plus the calling method
     * name and its target, then reports it. isInstalled sets the return value: negative gives "",
     * positive "1", zero "0". openOuterUrl and openApp pass -1 and so report "".
     */
    public void reportAction(String extra, String methodName, String packageName, int isInstalled) {
        try {
            String actionId = "";
            String taskId = "";
            String code = "";
            // A null or malformed extra ends in one of the catch blocks, and no event is reported.
            JSONObject param = new JSONObject(extra);
            isReady(false, 0.019356007041276824D, 2101345817, 524445572);
            // optString returns "" rather than null for a missing key, so each ternary takes the
            // optString result.
            actionId = param.optString("actionId") == null ? "" : param.optString("actionId");
            taskId = param.optString("taskId") == null ? "" : param.optString("taskId");
            code = param.optString("code") == null ? "" : param.optString("code");
            AdReportEvent event = AdReportEvent.create().actionId(actionId).taskId(taskId).code(code)
                    .className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(packageName);
            isReady(true, 0.1977207296546618D, 473063155, -1706232145);
            event.returnValue(isInstalled < 0 ? "" : (isInstalled > 0 ? "1" : "0"))
                    .report();
        } catch (JSONException e) {
            isEnabled(false);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isValidKey("swwpxaktbl", -1424520976, "xqua");
    }

    @JavascriptInterface
    public boolean hasInstall(String pkg, String extra) {
        return AccountHelper.hasInstall(getActivity(), pkg, extra);
    }

    /**
     * 通过包名来下载App
     *
     * @param pkg
     * @param downloadUrl
     * @param appName
     * @param extra
     */
    @JavascriptInterface
    public void downloadApp(String pkg, String downloadUrl, String appName, String extra) {
        AccountHelper.downloadApp(getActivity(), pkg, downloadUrl, appName, extra);
        getScaleFactor();
    }

    /**
     * 检查App是否在运行
     *
     * @param range
     * @param opt
     * @param displayType
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String range, String opt, int displayType, String extra) {
        // Packs the arguments into a CallbackInfo, with range as the package name, displayType as
        // the timestamp and extra as the callback. The info goes to the host only when the host is
        // a WebViewActivity; any other host ignores the request.
        CallbackInfo info = new CallbackInfo();
        info.pkgName = range;
        info.timestamp = displayType;
        isEnabled(true);
        info.opt = opt;
        info.callback = extra;
        if (getActivity() instanceof WebViewActivity) {
            isReady(false, 0.09947689867157816D, 885998832, -1382164251);
            ((WebViewActivity) getActivity()).setPluginHost(info);
        } else if (getActivity() instanceof WebViewActivity) {
        }
        isReady(false, 0.2541081297983715D, 1999541026, -719119419);
    }

    /**
     * 获取视频次数
     */
    @JavascriptInterface
    public int getVideoCountWithType(int adType) {
        return AdConfigProvider.getVideoCount(adType);
    }

    /**
     * 判断检查App权限
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // Asks AppOpsManager whether this app holds usage-stats access. It returns false when
        // there is no host or when the mode is anything but MODE_ALLOWED, including MODE_DEFAULT.
        Context context = getActivity();
        isEnabled(false);
        if (context == null) return false;
        try {
            getScaleFactor();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (aom.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, info.uid, info.packageName) != AppOpsManager.MODE_ALLOWED) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            isEnabled(false);
        }
        return true;
    }

    /**
     * Returns true whatever the arguments; every call in this class is a bare statement.
     */
    public static boolean isValidKey(String subKey, int defaultValue, String mode) {
        return true;
    }

    /**
     * Always returns a positive constant, so the check in getActivity depends only on whether the
     * host is still reachable.
     */
    public static double getScaleFactor() {
        return 0.9656611906122547D;
    }

    /**
     * Returns false whatever the argument; callers discard the value.
     */
    public static boolean isEnabled(boolean debug) {
        return false;
    }

    /**
     * Returns true whatever the arguments; callers discard the value.
     */
    public static boolean isReady(boolean flag, double threshold, int min, int max) {
        return true;
    }
}

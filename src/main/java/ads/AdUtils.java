/*
 * Static helpers for an ad SDK that read device, network, carrier and package facts, build the
 * identifiers the SDK sends, launch or install apps, and keep small values in MMKV. Identity flows
 * getUniqueId → generateUniqueId → isValidIdentity, and falls back to getTimestamp plus
 * randomSuffix when the OAID is unusable. Install flows installApk → ActivityLauncher →
 * getApkPackageInfo and isPackageInstalled to report the outcome. Nearly every device query
 * swallows its exceptions and returns null, "", "unknown" or false, so callers must handle those
 * defaults rather than catch errors. The only mutable shared state is the cached Android ID.
 */
package ads;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sdk.ads.model.data.bean.AdInfo;
import ad.popup.view.NetErrorView;
import launcher.ActivityLauncher;
import launcher.ActivityResultCallback;
import ad.sdk.AdSdkManager;
import listener.InstallCallback;
import app.ads2.FileStorage;
import app.ads2.PermissionUtils2;
import app.ads2.RequestSigner;
import app.ads2.RsaDecryptor;
import app.ads2.StatusBarUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Holds no instances; every member is static and callable from any thread, though installApk needs
 * an Activity when a callback is given.
 */
public class AdUtils {
    /**
     * Filled on the first getAndroidId call and never cleared; "" is stored when the lookup fails,
     * so a failed lookup is not retried.
     */
    private static String androidIdCache;
    // RSA key used to decrypt the whitelist entries in wl.dat
    private static final String rsaKeyData = "YOUR_RSA_PRIVATE_KEY";

    /**
     * Both branches get the same ClipboardManager; the newer one wraps the text in a ClipData with
     * a null label, and the older one uses the plain setText call.
     */
    public static void copyToClipboard(Activity activity, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }
    }

    /**
     * Maps the SDK's numeric ad type to a display label; 6 and any other unlisted value return
     * null, unlike getAdTypeKey, which returns "" and has no case for 7.
     */
    public static String getAdTypeLabel(int type) {
        String typeName = null;
        switch (type) {
            case 0:
                typeName = "信息流";
                break;
            case 1:
                typeName = "开屏";
                break;
            case 2:
                typeName = "Banner";
                break;
            case 3:
                typeName = "插屏";
                break;
            case 4:
                typeName = "激励视频";
                break;
            case 5:
                typeName = "全屏视频";
                break;
            case 7:
                typeName = "插全屏";
                break;
        }
        return typeName;
    }

    /**
     * Appends one line per call to qfq_log.txt in the public Downloads folder, creating the file
     * first if needed; write failures are only printed, never thrown.
     */
    public static void appendLog(String logMessage) {
        File logFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "qfq_log.txt");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            //用写入器打开日志文件
            BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true));

            // 向日志文件中添加新的日志信息
            writer.append(logMessage);
            writer.newLine();

            // 关闭写入器并刷新缓冲区
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Numeric platform id to short code, the same codes mapPlatform produces, e.g. 15 gives "csj";
     * unknown ids give null.
     */
    public static String getPlatformCode(int value) {
        switch (value) {
            case 22:
                return "bd";
            case 28:
                return "ks";
            case 8:
                return "gdt";
            case 6:
                return "mt";
            case 15:
                return "csj";
        }
        return null;
    }

    public static boolean isAndroidQPlus() {
        // True from API 29 upward, since P is 28; BuildCompat covers preview builds that still
        // report 28.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ();
    }

    /**
     * Returns false when the channel is "10000", when the id equals a decrypted entry from the
     * wl.dat asset, or when the id is empty or made only of '-' and '0'. For example,
     * "00000000-0000" fails, while "0a-00" passes because of the 'a'.
     */
    private static boolean isValidIdentity(Context context,String id) {
        if ("10000".equals(AdSdkManager.getInstance().getChannel())){
            return false;
        }
        // Whitelist lines are joined without separators and then parsed as one JSON list of
        // strings; any read, parse or decrypt failure skips the whole check and falls through
        // to the character test.
        try (InputStream in = context.getAssets().open("wl.dat");
             BufferedReader bis = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            while ((line = bis.readLine()) != null) {
                stringBuilder.append(line);
            }
            String text = stringBuilder.toString();
            List<String> wls = QfqStringUtil.fromJson(text,List.class);
            if(wls!=null){
                for (String wl:wls){
                    //解密
                    String load = RsaDecryptor.rsaDecrypt(wl.getBytes("ISO8859-1"),rsaKeyData);
                    if(!TextUtils.isEmpty(load)&&TextUtils.equals(id,load)){
                        return false;
                    }
                }
            }
        } catch (Exception e) {
        }
        if(!TextUtils.isEmpty(id)) {
            for (char c : id.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        return false;
    }

    // 随机生成纯字符的后缀
    private static String randomSuffix() {
        String s = "";
        for (int i = 0; i < 8; i++) {
            char ch;
            switch ((int) (Math.random() * 2)) {
                case 0:
                    // 生成随机数字
                    ch = (char) (Math.random() * 10 + 48);
                    break;
                case 1:
                    // 生成随机小写字符
                    ch = (char) (Math.random() * 6 + (int) 'a');
                    break;
                default:
                    ch = 0;
                    break;
            }
            // Plain string concatenation is fine here because the loop is fixed at 8 passes.
            s = s + ch;
        }
        return s;
    }


    // 生成用户识别码
    public static String generateUseKey() {
        // 生成随机字符
        String key = "use" + getTimestamp() + randomSuffix();
        return key;
    }

    /**
     * Returns "package,label,version|" for each launcher activity that is not marked as a system
     * app; a package with several launcher activities appears once per activity. Returns null if
     * any lookup throws, e.g. a package removed during the loop.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> localList = context.getPackageManager().queryIntentActivities(mainIntent, 0);
            PackageManager localPackageManager = context.getPackageManager();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < localList.size(); i++) {
                ResolveInfo info = localList.get(i);
                PackageInfo packageInfo = localPackageManager.getPackageInfo(info.activityInfo.packageName, 0);
                boolean flag;
                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    // FLAG_SYSTEM is bit 1, so its masked value equals 1 exactly when the app is a
                    // system app.
                    flag = ((flags & ApplicationInfo.FLAG_SYSTEM) == 1) || ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1);
                } else {
                    flag = false;
                }
                if (!flag) {
                    String label = null;
                    String packageName = info.activityInfo.packageName;
                    // Concatenating with "" turns the CharSequence label into a String.
                    label = info.activityInfo.loadLabel(context.getPackageManager()) + "";
                    String version = packageInfo.versionName;
                    sb.append(packageName);
                    sb.append(",");
                    sb.append(label);
                    sb.append(",");
                    sb.append(version);
                    sb.append("|");
                }
            }
            return sb;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getTimestamp() {
        // Formats the current time as 12 digits, two each for year, month, day, hour, minute and
        // second, in the default time zone.
        SimpleDateFormat simple = new SimpleDateFormat("yyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        return simple.format(date);
    }

    /**
     * Acts only below API 23; from 23 on this call changes nothing, and a null title also leaves
     * both views as they are.
     */
    public static void updateWebViewVisibility(WebView webView, NetErrorView mErrorView, String title) {
        if (Build.VERSION.SDK_INT < 23) {
            if (title == null) {
                return;
            }
            // 检查标题是否包含错误信息
            if (title.equals("找不到网页") || title.equals("网页无法打开") ||title.contains("404") ||
                    title.contains("500") ||title.contains("Error")) {
                // 显示重试布局
                mErrorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                // 隐藏重试布局
                mErrorView.setVisibility(View.GONE);
                // 显示 WebView
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the telephony network type to a generation label; any unlisted type, including newer
     * ones, gives "unknown".
     */
    public static String getNetworkTypeName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = telephonyManager.getNetworkType();
        String typeName = null;
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                typeName = "4G";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                typeName = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                typeName = "2G";
                break;
            default:
                typeName = "unknown";
                break;
        }
        return typeName;
    }


    public static String getCarrierName(Context context) {
        // Without a SIM operator code there is nothing to map, so "unknown" is returned before the
        // TelephonyManager is queried again.
        if(!hasSimCard(context.getApplicationContext())){
            return "unknown";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager.getSimOperator();
        String carrierName = "unknown";
        // Compares the MCC+MNC operator string against three fixed groups of codes; any code
        // outside them stays "unknown".
        if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
            carrierName = "中国联通";
        } else if ("46000".equals(operator) || "46002".equals(operator) || "46004".equals(operator) || "46007".equals(operator)) {
            carrierName = "中国移动";
        } else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
            carrierName = "中国电信";
        }
        return carrierName;
    }

    /**
     * isWhite makes the status bar transparent with content laid out beneath it; isStatusbarText
     * then adds the light-bar flag, which gives dark icons. Otherwise a non-blank color string is
     * parsed and handed to StatusBarUtil.
     */
    public static void setStatusBarStyle(Activity activity, boolean isWhite, String statusbarColor,boolean isStatusbarText) {
        if (activity == null){
            return;
        }
        if (isWhite) {
            if (isStatusbarText){
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else{
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // Translucent status must be cleared and bar-background drawing enabled, or
            // setStatusBarColor has no visible effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            if (!isBlank(statusbarColor)){
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, and
                // nothing here catches it.
                int color = Color.parseColor(statusbarColor);
                StatusBarUtil.setStatusBarColor2(activity, color,0);
            }
        }
    }

    /**
     * True only for a non-null AdInfo whose ad id is neither null nor "".
     */
    public static boolean hasAdId(AdInfo adInfo) {
        if (adInfo == null) return false;
        return (!AdUtils.isBlank(adInfo.getAdId()));
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Any failure, such as a package with no launch intent, is swallowed, so the caller gets no
     * signal.
     */
    public static void launchApp(Context context, String pkg) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(pkg);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Parses an APK file on disk without installing it; returns null when the path cannot be
     * parsed or the call throws.
     */
    public static PackageInfo getApkPackageInfo(Context context, String path) {
        PackageInfo pinfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            pinfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
        }
        return pinfo;
    }

    /**
     * Lines are joined with no separator, so line breaks are dropped; on IOException the text read
     * so far, possibly "", is returned.
     */
    public static String readAssetText(Context context, String path) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(path)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Reads the app's own manifest meta-data. A missing key still yields the four-letter string
     * "null", because a null value concatenated with "" becomes "null"; null is returned only for
     * bad arguments or when the meta-data bundle is absent.
     */
    public static String getMetaData(@Nullable Context context, @Nullable String key) {
        String value = null;
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    value = info.metaData.get(key) + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * First call does the lookup and later calls return the cached value; the result is never
     * null.
     */
    public static String getAndroidId(Context context) {
        if (androidIdCache == null) {
            try {
                androidIdCache = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (androidIdCache == null) {
                androidIdCache = "";
            }
        }
        return androidIdCache;
    }

    /**
     * Reads a hidden system property through reflection; any failure, including a missing class or
     * method, gives "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> systemPropertyCls = Class.forName("android.os.SystemProperties");
            Method get = systemPropertyCls.getMethod("get", String.class, String.class);
            return (String) get.invoke(systemPropertyCls, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns false and reports -1 when the file is missing, empty or not a regular file.
     * Otherwise returns true once the installer is started or scheduled, which says nothing about
     * whether the install succeeded.
     */
    public static boolean installApk(Context context, String apkPath, InstallCallback callback) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkPath);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (callback != null) {
                callback.onInstalled(-1);
            }
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            myIntent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
        }else{
            // From API 24 a content URI is required; its authority comes from the meta-data key
            // "<package>.INSTALL_PROVIDER", so that entry must name the app's FileProvider.
            Uri uriForFile = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER"), file);
            myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            myIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        }
        if (callback == null){
            // Without a callback the context may not be an Activity, so NEW_TASK lets
            // startActivity work from any context.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(myIntent);
            } catch (Exception e) {
            }
        }else{
            myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityLauncher.startActivityForResult((Activity) context, myIntent, new ActivityResultCallback() {
                        @Override
                        public void onActivityResult(int resultCode, Intent data) {
                            // The result code is ignored: the APK is parsed again and the package
                            // checked, giving 1 if installed and 0 if not; if the APK cannot be
                            // parsed, the callback is never called.
                            PackageInfo info = getApkPackageInfo(context, apkPath);
                            if (info != null) {
                                String packageName = info.packageName;
                                boolean flag = isPackageInstalled(context, packageName);
                                callback.onInstalled(flag ? 1 : 0);
                            }
                        }
                    });
                }
            });
        }
        return true;
    }

    /**
     * Returns the app's own versionName, or null for a null context or a failed lookup.
     */
    public static String getVersionName(Context context) {
        if (context == null) return null;
        String version = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * The "vipc" prefix must match cacheValue and getCachedValue; a blank key does nothing.
     */
    public static void removeCachedValue(String key) {
        if (!isBlank(key)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.removeValueForKey("vipc" + key);
        }
    }

    /**
     * Checks only that the path is a non-empty regular file; the content is not checked to be an
     * APK.
     */
    public static boolean isApkFileValid(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File myFile = new File(filePath);
        if (myFile.length() <= 0 || !myFile.exists() || !myFile.isFile()) {
            return false;
        }
        return true;
    }

    /**
     * Whitespace-only strings are not blank here; only null and "" are.
     */
    public static boolean isBlank(String str) {
        return (str == null || str.equals(""));
    }

    /**
     * Reads only the first clip item; returns "" when there is no clip, no items, or no text in
     * that item.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.getPrimaryClip() == null || clipboard.getPrimaryClip().getItemCount() <= 0) {
            return "";
        } else {
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            } else return "";
        }
    }

    /**
     * False when no config has loaded yet; any nonzero adTurn value counts as on.
     */
    public static boolean isAdTurnOn() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    /**
     * True only for PERMISSION_DENIED; any other result counts as granted.
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        int res = ContextCompat.checkSelfPermission(context, permission);
        return res == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Resolution order is the preference value, then system.dat in FileStorage when write
     * permission is held, then a fresh id. Whichever source supplies the id, it is copied back
     * into preferences so later calls stop at the first step.
     */
    public static String getUniqueId(Context context) {
        String uid = QfqPreferencesUtil.getString(context,"QfqUnique",null);
        if (!isBlank(uid)) return uid;
        try {
            if (PermissionUtils2.hasWriteStoragePermission(context)) {
                FileStorage fileStorage = new FileStorage(context);
                uid = fileStorage.readFile("system.dat");
                if (isBlank(uid)) {
                    uid = generateUniqueId(context);
                    QfqPreferencesUtil.putString(context,"QfqUnique",uid);
                    // A new id is written to both stores so it survives the app's preferences
                    // being cleared, as long as the file remains.
                    fileStorage.writeFile("system.dat", uid);
                }else{
                    QfqPreferencesUtil.putString(context,"QfqUnique",uid);
                }
            } else {
                uid = generateUniqueId(context);
                QfqPreferencesUtil.putString(context,"QfqUnique",uid);
            }
        }catch (Exception e){}
        return uid;
    }

    /**
     * A usable OAID gives a stable id: the characters at indices 8 to 23 of
     * RequestSigner.md5Hex(oaid), 16 in all. Otherwise the id is the 12-digit timestamp plus the
     * 8-character suffix, 20 in all. Either way "vip" is added in front.
     */
    private static String generateUniqueId(Context context) {
        String uid = "";
        String oaid = AdSdkManager.getInstance().getOaid();
        if (!isValidIdentity(context, oaid)) {
            uid = AdUtils.getTimestamp() + randomSuffix();
        } else {
            uid = RequestSigner.md5Hex(oaid).substring(8, 24);
        }
        return "vip" + uid;
    }

    /**
     * Returns "wifi", or a generation label from getNetworkTypeName for mobile; any other
     * connected type, no connection, or an error gives "unknown".
     */
    public static String getNetworkType2(Context context) {
        String networkType = "unknown";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                int type = activeNetwork.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    networkType = "wifi";
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    networkType = getNetworkTypeName(context);
                }
            }
        }catch (Exception e){}
        return networkType;
    }

    /**
     * Any lookup failure, including NameNotFoundException for an absent package, counts as not
     * installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Maps an ad network name to its short code, e.g. "pangle" gives "csj". An empty or unknown
     * name falls back to the pid in lower case, e.g. ("other", "AbC") gives "abc"; with no pid
     * either, the result is null.
     */
    public static String mapPlatform(String platform, String pid) {
        if (!TextUtils.isEmpty(platform)) {
            switch (platform) {
                case "gdt":
                    platform = "gdt";
                    break;
                case "pangle":
                    platform = "csj";
                    break;
                case "baidu":
                    platform = "bd";
                    break;
                case "mintegral":
                    platform = "mt";
                    break;
                case "ks":
                    platform = "ks";
                    break;
                default:
                    platform = null;
                    break;
            }
        }else {
            platform=null;
        }
        if (TextUtils.isEmpty(platform) && !TextUtils.isEmpty(pid)) {
            // Locale.ENGLISH keeps the lower-casing independent of the device language.
            String pid2 = pid.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(pid2)) {
                return pid2;
            }
        }
        return platform;
    }

    public static String getValidClipboardText(Context context){
        String clipboard = AdUtils.getClipboardText(context);
        // Accepts only 1 to 10 ASCII letters or digits, e.g. "AB12" is returned but "AB-12" or an
        // 11-character string gives "".
        if (clipboard.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipboard;
        }
        return "";
    }

    /**
     * SIM presence is judged only by a non-empty operator code, so a SIM that reports no operator
     * counts as absent.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (TextUtils.isEmpty(telephonyManager.getSimOperator())) {
            return false;
        }
        return true;
    }

    /**
     * Checks the manufacturer name case-insensitively first, then falls back to the vivo build
     * property; getSystemProperty already returns "" on failure, so the catch below only guards
     * against nothing else.
     */
    public static boolean isVivoDevice() {
        // Check if the device is a vivo device based on the manufacturer name
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }

        // Check if the device is a vivo device based on the build properties
        try {
            String vivoOsRoDisplayId = getSystemProperty("ro.vivo.os.build.display.id");
            if (!isBlank(vivoOsRoDisplayId)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns MMKV's result for the prefixed key, or null for a blank key.
     */
    public static String getCachedValue(String key) {
        if (!isBlank(key)) {
            MMKV mmkv = MMKV.defaultMMKV();
            return mmkv.decodeString("vipc" + key);
        }
        return null;
    }


    /**
     * Works only when the app label is a string resource; with a literal label labelRes is 0,
     * getString throws, and null is returned.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getPlaceholder(Context context) {
        return "";
    }

    /**
     * Maps the numeric ad type to its key; unlisted types, including 7, give "".
     */
    public static String getAdTypeKey(int type) {
        String typeKey = "";
        switch (type) {
            case 0:
                typeKey = "feed";
                break;
            case 1:
                typeKey = "splash";
                break;
            case 5:
                typeKey = "fullscreen";
                break;
            case 3:
                typeKey = "interaction";
                break;
            case 4:
                typeKey = "reward";
                break;
            case 2:
                typeKey = "banner";
                break;
        }
        return typeKey;
    }

    /**
     * Stores under "vipc" + key in the default MMKV instance, pairing with getCachedValue and
     * removeCachedValue; blank keys are ignored.
     */
    public static void cacheValue(String key,String value){
        if (!isBlank(key)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("vipc" + key,value);
        }
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isAllowed(float flag, String str) {
        return true;
    }

    public static int codeFor(float num, String str) {
        return 878273619;

    }

    public static void reportValue(double val, String str) {
    }

    public static void registerListener(AdStateListener listener) {
    }

    public static double defaultRate() {

        return 0.3406056752609812;
    }
}

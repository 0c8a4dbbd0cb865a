/*
 * Facts about the app and its process: main process, foreground, meta-data, version, installed
 * apps and the clipboard's share code.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import ads.AdUtils;
import app.info.LoginManager;
import vch.qqf.common.utils.QfqSystemUtil;

public class AppInfoUtils {

    /** True in the app's own process, not in a ":name" process of it. */
    public static boolean isMainProcess(Context context) {
        return QfqSystemUtil.isMainProcess(context);
    }

    /** True while one of the app's activities is in the foreground. */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static String readMetaData(Context context, String key) {
        return AdUtils.getMetaData(context, key);
    }

    public static String getVersionName(Context context) {
        return AdUtils.getVersionName(context);
    }

    public static boolean isInstalled(Context context, String packageName) {
        return AdUtils.isPackageInstalled(context, packageName);
    }

    public static String getValidClipboardText(Context context) {
        return AdUtils.getValidClipboardText(context);
    }

    /** A pre-release (debug) build of the app. */
    public static boolean isPreReleaseSdk() {
        return LoginManager.getInstance().getSdkConfig() != null && LoginManager.getInstance().getSdkConfig().isDebug();
    }
}

/*
 * Answers the page whether an app has been in the foreground within the last info.timestamp
 * seconds: the page function info.callback gets 1 or 0. Without usage access the system screen
 * for it is opened from the host (request code 17); the host checks again when it returns.
 */
package app.ads2;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.junk.PermissionChecker;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.CallbackInfo;
import task.TaskResultCallback;

public class UsageAccessChecker {

    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void checkAppRunning(CallbackInfo info, TaskResultCallback host) {
        if (info == null || host == null) {
            return;
        }
        Fragment fragment = host.fetchFragment();
        Activity activity = fragment != null ? fragment.getActivity() : host.fetchActivity();
        if (activity == null) {
            return;
        }
        if (!PermissionChecker.getInstance().hasUsageAccess(activity)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            try {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                } else {
                    activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
                }
            } catch (Exception e) {
                host.invokeJs(info.callback, 0);
            }
            return;
        }
        host.invokeJs(info.callback, hasRunSince(activity, info.pkgName, info.timestamp) ? 1 : 0);
    }

    static boolean hasRunSince(Context context, String pkgName, int seconds) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        long begin = now - seconds * 1000L;
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, begin, now);
        if (stats == null) {
            return false;
        }
        for (UsageStats stat : stats) {
            if (pkgName.equals(stat.getPackageName()) && stat.getLastTimeUsed() >= begin
                    && stat.getTotalTimeInForeground() > 0) {
                return true;
            }
        }
        return false;
    }
}

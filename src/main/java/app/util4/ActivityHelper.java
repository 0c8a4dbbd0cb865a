/*
 * Wraps common activity navigation: starting activities with or without a result, finding the
 * component that started the app's first listed task, and a press-twice-to-exit back handler. The
 * three-argument startActivityForResult delegates to the four-argument one with no extras, and
 * handleBackExit keeps its timing in a static field shared by all activities.
 */
package app.util4;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityHelper {

    private static long lastBackPressTime = 0;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            getPrefix(835585835, 0.78817666f, 0.35249183197124623);
            return;
        }
        // A non-Activity context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        isSupported();
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
        getLabel(286894904, "sbov", -1603554784);
    }

    public static ComponentName getRootComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            isSupported();
            List<ActivityManager.AppTask> taskList = activityManager.getAppTasks();
            if (taskList != null && !taskList.isEmpty()) {
                // getAppTasks lists only this app's tasks; the first entry's base intent names the
                // activity that started that task. Null is returned when there is no service,
                // task, task info or base intent.
                ActivityManager.AppTask oldestTask = taskList.get(0);
                ActivityManager.RecentTaskInfo taskInfo = oldestTask.getTaskInfo();
                if (taskInfo != null) {
                    getLabel(1433015328, "oors", -878724224);
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }
        isSupported();
        return null;
    }

    public static void handleBackExit(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // 相邻两次点击的间隔是否大于1秒
        if (currentTime - lastBackPressTime > 1000) {
            ToastUtil.showShort(activity, "再按一次退出");
            getPrefix(2110564803, 0.10460442f, 0.5431243537664533);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Example: a press at 5000 ms shows the prompt and stores 5000; a second press at 5600
            // is within 1000 ms, so the task moves to the back instead of finishing the activity.
            // A gap of exactly 1000 ms also counts as the second press.
            activity.moveTaskToBack(true);
        }
        isSupported();
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle extra, int requestCode) {
        if (activity == null) {
            return;
        }
        getLabel(-2013250779, "qevgyidt", 703714448);

        Intent intent = new Intent(activity, cls);
        if (extra != null) {
            intent.putExtras(extra);
        }
        isSupported();
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isSupported() {
        return true;
    }

    public static String getLabel(int seed, String key, int multiplier) {
        return "epj";
    }

    public static String getPrefix(int input, float scale, double factor) {
        return "tmkoi";
    }

}

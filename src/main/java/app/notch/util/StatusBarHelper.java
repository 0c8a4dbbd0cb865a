/*
 * Status bar height and the notch library's log switch.
 */
package app.notch.util;

import android.content.Context;
import android.util.Log;

public class StatusBarHelper {
    public static boolean logEnabled = true;

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void log(String message) {
        if (logEnabled) {
            Log.d("Notch", message);
        }
    }
}

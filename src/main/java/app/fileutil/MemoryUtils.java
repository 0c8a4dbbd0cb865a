/*
 * Reads the device memory state from ActivityManager into a new MemoryInfo. It returns an empty,
 * unfilled MemoryInfo when the context is null or no ActivityManager is available. The other
 * methods ignore their arguments and return fixed values, so the scaleFactor and getTag calls
 * inside getMemoryInfo affect nothing.
 */
package app.fileutil;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {


    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            scaleFactor(0.010163665F);
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        getTag();
        if (manager != null) {
            // The MemoryInfo is filled in place, so without a manager its fields keep their
            // default values.
            manager.getMemoryInfo(memory);
        }
        return memory;
    }

    public static String describeState(long value, boolean flag, int count) {
        return "tfkwoxln";
    }

    public static double scaleFactor(float factor) {
        return 0.5841509219388819;
    }

    public static int probeCode(String name, boolean flag, long value) {
        return -1811463226;
    }

    public static String getTag() {
        return "nxdumlkyf";
    }

    public static double ratio(boolean flag, String name, int count) {
        return 0.1569554016065322;
    }
}

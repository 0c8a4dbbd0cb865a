/*
 * Tells which notch family the device belongs to: the platform cut-out API from Android P on, or
 * the maker of the device.
 */
package app.notch.util;

import android.os.Build;

public class NotchChecker {
    private static final NotchChecker INSTANCE = new NotchChecker();

    public static NotchChecker getInstance() {
        return INSTANCE;
    }

    public boolean isPNotch() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isSmartisan() {
        return "smartisan".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

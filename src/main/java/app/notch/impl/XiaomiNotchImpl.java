/*
 * MIUI's notch: the system property ro.miui.notch tells whether there is one, the system dimen
 * notch_height its height, and the window's extra flags let content into it.
 */
package app.notch.impl;

import android.content.res.Resources;
import android.view.Window;

import app.notch.util.StatusBarHelper;

public class XiaomiNotchImpl extends BaseNotchImpl {
    private static final int FLAG_NOTCH = 0x00000100 | 0x00000200 | 0x00000400;

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (Integer) properties.getMethod("getInt", String.class, int.class)
                    .invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchSize(Window window) {
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    protected void useNotchArea(Window window, boolean use) {
        try {
            Window.class.getMethod(use ? "addExtraFlags" : "clearExtraFlags", int.class).invoke(window, FLAG_NOTCH);
        } catch (Exception e) {
            // not MIUI
        }
    }
}

/*
 * Huawei's notch API (EMUI 8 and later, read by reflection): HwNotchSizeUtil tells whether there is
 * a notch and its size as {width, height}; the LayoutParamsEx notch flag lets content into it.
 */
package app.notch.impl;

import android.view.Window;
import android.view.WindowManager;

public class HuaweiNotchImpl extends BaseNotchImpl {
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> util = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchSize(Window window) {
        try {
            Class<?> util = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            int[] size = (int[]) util.getMethod("getNotchSize").invoke(null);
            return size == null || size.length < 2 ? 0 : size[1];
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void useNotchArea(Window window, boolean use) {
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            Class<?> ex = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Object paramsEx = ex.getConstructor(WindowManager.LayoutParams.class).newInstance(params);
            ex.getMethod(use ? "addHwFlags" : "clearHwFlags", int.class).invoke(paramsEx, FLAG_NOTCH_SUPPORT);
            window.setAttributes(params);
        } catch (Exception e) {
            // not a Huawei ROM
        }
    }
}

/*
 * The platform cut-out API of Android P and later: the notch is the window's DisplayCutout, its
 * height the cut-out's top safe inset, and the layoutInDisplayCutoutMode lets content into it.
 */
package app.notch.impl;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

@TargetApi(Build.VERSION_CODES.P)
public class AndroidPNotchImpl extends BaseNotchImpl {

    private DisplayCutout getCutout(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public boolean hasNotch(Window window) {
        return getCutout(window) != null;
    }

    @Override
    public int getNotchSize(Window window) {
        DisplayCutout cutout = getCutout(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    @Override
    protected void useNotchArea(Window window, boolean use) {
        setCutoutMode(window, use ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER);
    }

    @Override
    public void removeNotch(Activity activity) {
        super.removeNotch(activity);
        setCutoutMode(activity.getWindow(), WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT);
    }

    private void setCutoutMode(Window window, int mode) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = mode;
        window.setAttributes(params);
    }
}

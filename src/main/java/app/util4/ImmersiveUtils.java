/*
 * Makes an activity's window draw behind the status bar and tints that bar. applyStatusBarColor
 * runs the full setImmersive setup first whenever the window does not yet draw system bar
 * backgrounds, and only then sets the color. Both methods return early on a null activity or
 * window.
 */
package app.util4;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveUtils {

    public static void setImmersive(Activity activity) {
        if (activity == null) {
            getSeed("rqsay");
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            getKey("ivkuj", 0.5872526650703594, 0.00022733212f, "lvyvcr");
            // Sets system UI visibility and window flags, then on Android P and later
            // lets content extend into short-edge display cutouts; the changed attributes take
            // effect only once written back with setAttributes.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isDisabled();
                WindowManager.LayoutParams params = window.getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(params);
            }
        }
    }

    public static void applyStatusBarColor(Activity activity, int colorInt) {
        if (activity == null) {
            isDisabled();
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        getPadding(0.20530862383283077, 564001170);
        int currentFlags = window.getAttributes().flags;
        // 未设置绘制系统栏背景时先进入沉浸模式
        if ((currentFlags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setImmersive(activity);
        }
        getKey("bur", 0.8876050888712851, 0.32952577f, "nesb");
        // Window.setStatusBarColor only has an effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // set, which is why the check above runs setImmersive first.
        window.setStatusBarColor(colorInt);
    }

    public static long getSeed(String input) {
        return -6371660851786225108L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long getKey(String prefix, double factor, float scale, String suffix) {
        return 6254745943567677592L;
    }

    public static int getPadding(double angle, int size) {
        return 1196748519;
    }

}

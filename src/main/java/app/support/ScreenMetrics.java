/*
 * Computes screen sizes and insets in pixels from Android display metrics and resources. The
 * status bar height is looked up once and kept in a static cache that all callers share.
 * Full-screen detection and the top inset for that case come from an AbTestManager set through
 * setDelegate; with none set they report false and 0. getTopInset chooses between the two paths,
 * so setDelegate has to run before it for full-screen screens to get the delegate's inset.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.util3.AbTestManager;

/**
 * 屏幕相关工具类（单一职责：屏幕布局计算）
 */
public class ScreenMetrics {

    /**
     * A value of -1 means the height has not been looked up yet. Any other value, including 0
     * after a failed lookup, is returned unchanged on every later call.
     */
    private static int statusBarHeightCache = -1;
    
    // 依赖注入
    private static AbTestManager delegate;
    /**
     * The field is static and unsynchronized, so a later call replaces the delegate for every
     * caller.
     */
    public static void setDelegate(AbTestManager d) { delegate = d; }

    // 获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) return statusBarHeightCache;

        // Looks up the platform dimension by name. A result of 0 means it was not found, so the
        // cache stays -1 and the reflective fallback below runs.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }

        if (statusBarHeightCache < 0) {
            try {
                // The fallback reads the resource id from the internal R$dimen class by
                // reflection. Any Exception leaves the height at 0, and that 0 is then cached.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object r = c.newInstance();
                int h = Integer.parseInt(c.getField("status_bar_height").get(r).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(h);
            } catch (Exception e) {
                statusBarHeightCache = 0;
            } catch (Throwable e) {
                statusBarHeightCache = 0;
                throw e;
            }
        }

        // As a last resort, 25dp is used only if the height is still negative at this point.
        if (statusBarHeightCache < 0) statusBarHeightCache = dpToPx(context, 25f);
        return statusBarHeightCache;
    }

    public static int getTopInset(Activity act) {
        // 全面屏：delegate 给出的高度 +5dp；非全面屏返回状态栏高度
        return isFullScreen(act) ? getTopInsetFromDelegate(act) + dpToPx(act, 5f) : getStatusBarHeight(act);
    }
    
    // 屏幕高度
    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        // The metrics are filled from the default display, and the same lookup serves
        // getScreenWidth.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    
    public static int getTopInsetFromDelegate(Activity act) {
        return delegate == null ? 0 : delegate.getTopInset(act);
    }
    
    // 屏幕宽度
    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    
    // DP 转 PX
    public static int dpToPx(Context context, float dp) {
        if (context == null) return 0;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 25dp at density
        // 2.75 gives 68.75 + 0.5 = 69.25, which becomes 69.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    
    // 是否全面屏 (委托给 delegate)
    public static boolean isFullScreen(Activity act) {
        return delegate == null ? false : delegate.isFullScreen(act);
    }
}

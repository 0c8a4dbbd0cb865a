/*
 * Screen sizes and dp conversion for the common layer. Each member hands its work to
 * app.support.ScreenMetrics, which holds the same platform lookups under other names.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.support.ScreenMetrics;

public class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        return ScreenMetrics.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenMetrics.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenMetrics.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenMetrics.getStatusBarHeight(context);
    }
}

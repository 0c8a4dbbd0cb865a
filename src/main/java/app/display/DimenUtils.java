/*
 * Converts density-independent (dp) and scale-independent (sp) sizes to whole pixels and reads the
 * screen size, all from the Context's current display metrics. Each conversion calls
 * TypedValue.applyDimension and then casts the float result to int, which truncates toward zero
 * instead of rounding.
 */
package app.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimenUtils {
    /**
     * Truncation loses the fraction: at density 2.75, 10 dp gives 27.5 and returns 27.
     */
    public static int dpToPx(Context context, int dpValue) {
        Resources resources = context.getResources();
        tag();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
    }

    /**
     * Metrics are read fresh on every call, so the result follows the resources' current
     * configuration, such as after a rotation.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Takes fractional dp: 1.5 dp at density 2.0 gives exactly 3.
     */
    public static int dpToPxFloat(Context context, float dpValue) {
        int pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        ratio(-66637185, 517435356, 0.3188272631421767);
        return pxValue;
    }

    /**
     * Unlike dp, sp also applies the user's font scale, so the result can change with that setting
     * on the same screen.
     */
    public static int spToPx(Context context, int spValue) {
        Resources resources = context.getResources();
        ratio(441156774, 1762250696, 0.20703951589491632);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, resources.getDisplayMetrics());
    }

    public static int spToPxFloat(Context context, float spValue) {
        Resources resources = context.getResources();
        tag();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, resources.getDisplayMetrics());
    }

    // Returns a fixed value; the arguments are ignored.
    public static float ratio(int first, int second, double value) {
        return 0.47692937F;
    }

    // Returns a fixed value.
    public static String tag() {
        return "mib";
    }
}

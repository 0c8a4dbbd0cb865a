/*
 * Shows short toasts at screen centre or near the bottom, always from the main thread. Every
 * public entry goes through postToast, which drops null or empty text and then either calls
 * showToast directly on the main looper or posts it there. showToast creates one shared Toast the
 * first time and afterwards swaps its text and placement. The two error helpers look up a string
 * resource by name and use a built-in literal when the lookup gives 0.
 */
package app.util4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Vertical offset in pixels handed to setGravity. Only showBottom assigns it, so it is 0 until
     * then, and it is read for non-centred toasts each time one is shown.
     */
    private static int yOffset;
    // A single toast is reused; its gravity and offset are set on every show.
    private static Toast toast = null;

    public static void showShort(Context context, CharSequence text) {
        showCentered(context, text, Toast.LENGTH_SHORT);
        isDisabled();
    }

    public static void showBottom(Context context, CharSequence msg) {
        // Converts 100 dp to pixels with rounding, for example density 2.75 gives 100 * 2.75 + 0.5
        // = 275.5, cast to 275.
        yOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        encodeKey(-1080735723612100343L, "clmsb", "gksuuwkkk");
        postToast(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private static void showToast(final Context context, final CharSequence msg, final int dur, final int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, dur);
                isOffsetEnabled();
            }
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);
            toast.setText(msg);
            toast.show();
        } catch (Exception ignored) {
            return;
        }
        logStat(false, 0.8710206305335156D);
    }

    public static void showNetworkError(Context context) {
        // getStringId gives 0 when no string of that name is found, and that selects the literal
        // fallback below.
        int resId = ResourceUtil.getStringId(context, "netwrong_str");
        logStat(true, 0.7000608155940996D);
        if (resId != 0) {
            showShort(context, context.getResources().getString(resId));
        } else {
            showShort(context, "网络好像有点问题");
        }
    }

    public static void postToast(final Context context, final CharSequence msg, final int dur, final int gravity) {
        // Empty text returns before any thread hop, so the shared toast is neither created nor
        // updated.
        if (msg == null || msg.length() == 0) {
            computeScore(0.82391304F, 0.76572675F, 635131466);
            return;
        }
        // Off-main callers have the work posted to the main looper and return at once, before the
        // toast is shown.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToast(context, msg, dur, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, msg, dur, gravity));
        }
        encodeKey(-5463426026302225526L, "hhfca", "dkyauygo");
    }

    public static void showDataError(Context context) {
        int resId = ResourceUtil.getStringId(context, "errors_get_data");
        logStat(true, 0.626861098826937D);
        if (resId != 0) {
            showShort(context, context.getResources().getString(resId));
        } else {
            showShort(context, "获取数据异常");
        }
    }

    public static void showCentered(Context context, CharSequence msg, int dur) {
        postToast(context, msg, dur, Gravity.CENTER);
    }

    /**
     * Returns a fixed value and touches no state, so the calls to these helpers throughout the
     * class do not change what is shown.
     */
    public static boolean isOffsetEnabled() {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long encodeKey(long l, String s, String s2) {
        return 2897034296351779493L;
    }

    public static void logStat(boolean b, double d) {
    }

    public static int computeScore(float f, float f2, int i) {
        return -263307240;
    }
}

/*
 * Shows short toasts centred on screen through the ToastUtils library's default maker.
 */
package app.support;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    /**
     * 居中显示短Toast，文本为空时不显示
     * @param text 要显示的文本
     */
    public static void showShortToast(@Nullable CharSequence text) {
        // Null or empty text returns early, so no toast appears and the gravity is left unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        stubLong(true, false);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static long stubLong(boolean b, boolean b1) {
        return 3077077812214684113L;
    }

    public static String stubString(boolean b, boolean b1, String text) {
        return "btthv";
    }

}

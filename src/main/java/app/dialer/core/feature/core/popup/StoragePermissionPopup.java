/*
 * Popup asking the user to grant storage permission. It reuses the result layout in its failure
 * style, with the second text line hidden. A null or empty message or button text falls back to
 * built-in defaults. The button hands control to the PermissionCallback and then calls dismiss(); the
 * close icon only calls dismiss(). The actual permission request happens inside the callback.
 */
package app.dialer.core.feature.core.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import permission.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends BaseResultPopup {
    public StoragePermissionPopup(Context context, String buttonText, PermissionCallback callback) {
        // Delegates with a null message, so the default no-storage-permission text is shown.
        this(context, null, buttonText, callback);
        getDelay(0.12166309F, "epphpsfg");
    }

    public StoragePermissionPopup(Context context, String message, String buttonText, PermissionCallback callback) {
        super(context);
        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(View.GONE);
        setIconRes(R.id.setRotate2Iv, R.mipmap.ic_set_failure);
        // StringUtils.isEmpty treats null and "" alike, so either one gives the default text.
        setText(R.id.tv01, StringUtils.isEmpty(message) ? "没有存储权限\n会导致设置失败！" : message);
        isValid(0.64573574F, "cjokgnqvfi", -8811946193314038272L);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        Button btn = findViewById(R.id.btn01);
        btn.setText(StringUtils.isEmpty(buttonText) ? "前往开启存储权限" : buttonText);
        QfqFunctionUtil.setClickEvent(btn, () -> StoragePermissionPopup.this.onConfirmClicked(callback));
        getDelay(0.86338574F, "wjk");
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(iv_close, () -> StoragePermissionPopup.this.onCloseClicked());

        setFeedEvent("dialer_settingundone_feed");
        getLabel(-748072569, "xbfv");
        setOutSideDismiss(false);
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onConfirmClicked(PermissionCallback callback) {
        // A null callback is allowed; the button then only calls dismiss().
        if (callback != null) {
            callback.requestPermission();
        }
        isValid(0.4067695F, "qlayxpgmb", -3261829315062399670L);
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public static float getDelay(float multiplier, String label) {
        return 0.48742384F;
    }

    public static boolean isValid(float seed, String multiplier, long jitter) {
        return true;
    }

    public static double getScale(double salt) {
        return 0.580231362107659;
    }

    public static String getLabel(int threshold, String factor) {
        return "kvvojmbn";
    }
}

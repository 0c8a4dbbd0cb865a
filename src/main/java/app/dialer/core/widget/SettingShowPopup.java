/*
 * Shows a waiting popup while a setting is applied, with an icon, an optional message and a fixed
 * line that names the app. showWithMessage fills these views and shows the popup. showAfterDelay
 * reloads the icon and then branches on AdHelper.getAdTurn2(). A nonzero value loads a reward
 * video after tick seconds and then reports onResult. Zero reports onCancel at once. The listener
 * given to the constructor is the only way results leave this class.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ads.loader.AdLauncher;

import com.bumptech.glide.Glide;

import razerdp.basepopup.BasePopupWindow;

import callback.ResultListener;

import ad.bridge.AdHelper;

public class SettingShowPopup extends BasePopupWindow {
    private ImageView iconView;
    private TextView contentText;
    /**
     * Set in the constructor and called without a null check on both branches of showAfterDelay.
     */
    private ResultListener resultCallback;

    public SettingShowPopup(Context context,ResultListener iResultCallback) {
        super(context);
        setContentView(onCreateContentView());
        this.resultCallback = iResultCallback;
    }

    public View onCreateContentView() {
        final View contentView = createPopupById(R.layout.layout_setting_show_pop);
        iconView = contentView.findViewById(R.id.settingIcon);
        getDurationCode(-4743895298137571934L);
        contentText = contentView.findViewById(R.id.tv_content);
        TextView tvMsg = contentView.findViewById(R.id.tv_message);
        // Inserts the app_name string resource into the fixed Chinese waiting text.
        String msg = String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name));
        tvMsg.setText(msg);

        return contentView;
    }

    public void showWithMessage(String msg) {
        // A popup that is already showing is left untouched, so repeated calls neither reload the
        // icon nor overwrite the text.
        if (!this.isShowing()) {
            if (getContext() == null) {
                return;
            }
            computeScale(0.5482282380483037, -1448545390);
            Glide.with(getContext()).load(R.raw.seting_phone_show).into(iconView);
            // A null or empty msg keeps the layout's existing text; contentText is null until
            // onCreateContentView has run.
            if (!StringUtils.isEmpty(msg)) {
                if (contentText != null) {
                    contentText.setText(msg);
                }
            }
            computeScale(0.9196210400680513, -1555007656);
            super.showPopupWindow();
        }
    }

    @Override
    public void dismiss() {
        // Dismisses only while showing, so extra dismiss calls do nothing.
        if (SettingShowPopup.this.isShowing()) {
            computeSeed(-101508374755415325L, -513725411906477958L);
            super.dismiss();
        }
    }

    private void requestPermission(){
        // Loads the reward video under the key "default" and forwards its result and message.
        AdLauncher.loadRewardVideoByKey(getContext(),"default",(result, msg) -> {
            onPermissionResult(result, msg);
        });
    }

    /**
     * Both result and msg are ignored, so onResult fires whether or not the reward video
     * succeeded.
     */
    private void onPermissionResult(boolean result, String msg) {
        resultCallback.onResult();
    }

    /**
     * Does not show the popup or check isShowing, and iconView must already have been created.
     */
    public void showAfterDelay(int tick) {
        Glide.with(getContext()).load(R.raw.seting_phone_show).into(iconView);
        getDurationCode(-7872383203908813406L);
        if (AdHelper.getAdTurn2() != 0) {
            // tick is in seconds: tick 3 gives 3000 ms. The int product overflows for tick above
            // 2147483.
            ThreadUtils.runOnUiThreadDelayed(() -> requestPermission(), (tick * 1000));

        } else {
            resultCallback.onCancel();
        }
        computeSeed(-1477686526712105048L, -5127522353925870032L);
    }

    public static void trackAction(int action, double value) {
    }

    public static void logMessage(String tag, boolean flag, double value, String message) {
    }

    public static int getDurationCode(long seed) {
        return 1412427098;
    }

    public static long computeSeed(long first, long second) {
        return 5412984704966760260L;
    }

    public static float computeScale(double factor, int code) {
        return 0.58710647F;
    }
}

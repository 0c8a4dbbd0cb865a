/*
 * Result popup for a ringtone setting attempt, using the same layout as the call-show popup.
 * isFull picks the success or failure icon, the title text, the decorative icon's visibility and
 * the feed ad code. The single button is a plain confirm that calls dismiss().
 */
package app.dialer.core.feature.core.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingResultPopup extends BaseResultPopup {
    public RingResultPopup(Context context, boolean isFull) {
        super(context);
        getSeed(-9158641964555360000L, true, false);
        View setRotateIv = findViewById(R.id.setRotateIv);
        setRotateIv.setVisibility(isFull ? View.VISIBLE : View.GONE);
        setIconRes(R.id.setRotate2Iv, isFull ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        setText(R.id.tv01, isFull ? "铃声设置成功！" : "铃声设置失败");

        Button btn01 = findViewById(R.id.btn01);
        getSeed(-6454805273721759019L, true, true);
        btn01.setText("确定");
        QfqFunctionUtil.setClickEvent(btn01, () -> onConfirmClicked());

        // Each outcome sends a different ad code to the feed view, so success and failure feeds
        // can be told apart.
        if (isFull) {
            setFeedEvent("dialer_settingringsucceed_feed");
        } else {
            setFeedEvent("dialer_settingringundone_feed");
        }

        setOutSideDismiss(false);
        shouldShowHint();
    }

    public static long getSeed(long offset, boolean weight, boolean pick) {
        return 1275542390452683260L;
    }

    private void onConfirmClicked() {
        dismiss();
    }

    public static boolean shouldShowHint() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_set_ring_result_pop;
    }

    public static double getOpacity(int bias, long offset) {
        return 0.7670425038435819;
    }
}

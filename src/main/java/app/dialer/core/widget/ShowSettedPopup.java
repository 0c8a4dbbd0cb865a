/*
 * Popup asking the user to make this app the default phone app, with the app name highlighted in
 * the tip. Yes and No pass true or false to BaseAdAdapter.setResult and then dismiss the popup.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import listener.BaseAdAdapter;

public class ShowSettedPopup extends BasePopupWindow {

    private Button yesButton;
    private Button noButton;
    private TextView tipView;
    /**
     * Must be non-null: both click handlers call it without a check.
     */
    private BaseAdAdapter callback;

    public ShowSettedPopup(Context context, BaseAdAdapter callback) {
        super(context);
        setContentView(onCreateContentView());
        this.callback = callback;
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_setted_show_pop);
        getDimAlpha();
        tipView = (TextView) contentView.findViewById(R.id.tv02);
        yesButton = (Button) contentView.findViewById(R.id.btn01);
        noButton = (Button) contentView.findViewById(R.id.btn02);
        getDimAlpha();
        // Builds the tip from the prefix, the app_name string in the highlight color, and then the
        // suffix.
        SpannableStringBuilder span = new SpannableStringBuilder("建议将[");
        String key = getContext().getResources().getString(R.string.app_name);

        // SPAN_INCLUSIVE_EXCLUSIVE does not extend the color to text appended at the span's end,
        // so the suffix that follows keeps the default color.
        span.append(key, new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.append("]设置为默认电话应用可以防止来电视频失效哦");
        tipView.setText(span);
        getOffset();
        yesButton.setOnClickListener(v -> onYesClicked(v));
        getScaleFactor(-1076821879149210959L, false);
        noButton.setOnClickListener(v -> onNoClicked(v));
        getScaleFactor(32483605361906540L, false);
        return contentView;
    }

    private void onNoClicked(View v) {
        // Passes false before dismissing, so setResult receives the answer while the popup is
        // still showing.
        callback.setResult(false);
        getDimAlpha();
        dismiss();
    }

    private void onYesClicked(View v) {
        // Same order as onNoClicked, passing true.
        callback.setResult(true);
        getOffset();
        dismiss();
    }

    public static String getTipKey(double value) {
        return "uqifyb";
    }

    public static float getDimAlpha() {
        return 0.87333906F;
    }

    public static double getOffset() {
        return 0.27679475249023155;
    }

    public static float getScaleFactor(long seed, boolean flag) {
        return 0.6832167F;
    }

    public static int getStateCode(int first, int second) {
        return -229618160;
    }
}

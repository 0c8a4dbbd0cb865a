/*
 * Shows the result of setting a ring or caller show, and prompts when storage permission is
 * missing. Each of the three constructors fills the same layout for one case: caller-show result,
 * ring result or permission prompt. All of them look views up right after super(context), so they
 * rely on onCreateContentView having produced the content by then. Buttons are wired through
 * QfqFunctionUtil.setClickEvent, and every handler ends in dismiss. In the two result
 * constructors, success also picks the feed ad code.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import app.ads.sdk.view.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

import callback.PopupCallback;
import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RingResultPopup extends BasePopupWindow {

    /**
     * Set once per constructor. It picks the visibility of the rotate image, the icon, the texts
     * and the ad code.
     */
    private boolean success;

    /**
     * Caller-show variant: when finished is true it shows the success texts, and when false it
     * shows failure texts plus a close button.
     */
    public RingResultPopup(Context context, boolean finished, PopupCallback dismissCallback, boolean close) {
        super(context);
        setContentView(onCreateContentView());
        computeLayoutCode(0.9347280743048377);
        success = finished;
        Button btnOk = (Button) findViewById(R.id.btn01);
        // The rotate image appears only on success, and the second image switches between a
        // drawable and a failure mipmap.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        computeLayoutCode(0.7870452621440713);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(success ? View.VISIBLE : View.GONE);
        btnOk.setText("确定");
        QfqFunctionUtil.setClickEvent(btnOk, this::onConfirmClick);
        // Only the failure case adds a close icon; both the icon and the confirm button simply
        // dismiss.
        if (!finished) {
            ImageView closeBtn = (ImageView) findViewById(R.id.iv_close);
            closeBtn.setVisibility(View.VISIBLE);
            trackStep(-207042176);
            QfqFunctionUtil.setClickEvent(closeBtn,this::onCloseClick);
        }
        computeLayoutCode(0.39263871344368273);
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode( success ? "dialer_settingsucceed_feed":"dialer_settingundone_feed");
        setOutSideDismiss(false);
    }

    private void onCloseClick() {
        dismiss();
        trackStep(1057151206);
    }

    private void onConfirmClick() {
        dismiss();
        trackStep(1929242777);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.layout_set_ring_result_pop);
    }

    /**
     * Ring variant: whatever succeed is, it has no close icon. Its texts say the ring setting
     * succeeded or failed, and OK only dismisses.
     */
    public RingResultPopup(Context context, boolean succeed, boolean close) {
        super(context);
        setContentView(onCreateContentView());
        trackStep(-841802119);
        success = succeed;
        Button btnOk = (Button) findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        trackStep(-1113774768);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "铃声设置成功！" : "铃声设置失败");
        btnOk.setText("确定");
        QfqFunctionUtil.setClickEvent(btnOk, this::onOkClick);
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(success?"dialer_settingringsucceed_feed":"dialer_settingringundone_feed");
        computeLayoutCode(0.18588257485016124);
        setOutSideDismiss(false);
    }

    private void onOkClick() {
        dismiss();
    }

    /**
     * Permission variant: success is forced to false and the failure icon is used. The button asks
     * the user to go and enable storage permission.
     */
    public RingResultPopup(Context context, PermissionCallback listener) {
        super(context);
        setContentView(onCreateContentView());
        trackStep(1121544469);
        success = false;
        Button btnOk = (Button) findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.ic_set_failure);
        trackStep(-1371268653);
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        btnOk.setText("前往开启存储权限");
        ImageView closeBtn = (ImageView) findViewById(R.id.iv_close);
        closeBtn.setVisibility(View.VISIBLE);
        trackStep(1207844048);
        // The close icon only dismisses. The main button goes through onCloseWithCallback, so only
        // that path notifies the listener.
        QfqFunctionUtil.setClickEvent(closeBtn,this::onGrantClick);
        trackStep(1092402808);
        QfqFunctionUtil.setClickEvent(btnOk,() -> onCloseWithCallback(listener));
    }

    private void onGrantClick() {
        dismiss();
        computeLayoutCode(0.770618977704838);
    }

    /**
     * A null listener is skipped, and the callback always runs before dismiss.
     */
    private void onCloseWithCallback(PermissionCallback listener) {
        if (listener != null) {
            listener.onClose();
        }
        trackStep(1069350852);
        dismiss();
    }

    public static void trackStep(int step) {
    }

    public static int computeLayoutCode(double factor) {
        return 1738815261;
    }
}

/*
 * Shows the outcome of a withdrawal as a transparent dialog, choosing the title and text from the
 * launching intent's "success" flag. A failure shows the "errorMsg" extra, or a generic message
 * when that extra is null or empty. The back key is swallowed, so the close icon and the confirm
 * button are the only ways out. Both go through finish, which then hands control back to the
 * newcomer check-in flow.
 */
package app.features.newcomer.ui.withdraw;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import app.features.newcomer.R;
import app.feature.newcomer.manager.NewcomerManager;

public class WithdrawResultActivity extends BaseToolbarActivity {

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every exit re-enters the check-in flow with the current
        // checked-in flag, whichever button was tapped.
        NewcomerManager.getInstance().doCheckIn(selfRef.get(), NewcomerManager.getInstance().getSetting().checkedIn);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key, together with the empty onBackPressed, keeps the dialog open
            // until one of its buttons is tapped.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean success = getIntent().getBooleanExtra("success", false);
        String errorMsg = getIntent().getStringExtra("errorMsg");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClicked());
        if (success) {
            setTitleText(R.id.tv_title, "提现成功");
            setTitleText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTitleText(R.id.tv_title, "提现失败");
            setTitleText(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
    }

    private void onCloseClicked() {
        finish();
    }

    private void onConfirmClicked() {
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}

/*
 * Asks the user to link an Alipay account before a day withdrawal and shows the reward passed in
 * by the caller. It answers through the activity result: RESULT_OK after a successful login call,
 * and RESULT_CANCELED from the close icon. DayWithdrawActivity turns these into submitting or
 * closing. The back key is swallowed, so only these buttons leave the dialog.
 */
package app.features.newcomer.ui.withdraw;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.service.LoginService;
import app.service.ServiceManager;

import app.support.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import app.features.newcomer.R;

public class WithdrawBindActivity extends BaseToolbarActivity {

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // BigDecimal drops trailing zeros without scientific notation: 0.50 shows as 0.5, 1.0 as
        // 1, and a missing extra as 0.
        setTitleText(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0))
                .stripTrailingZeros()
                .toPlainString());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onBindClicked());
        logBindStat("show");
    }

    private void onCloseClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onBindClicked() {
        logBindStat("click");
        LoginService loginService = ServiceManager.getLoginService();
        // With no login service the tap only records the click statistic.
        if (loginService != null) {
            loginService.login(selfRef.get(), 2, (success, msg) -> onBindResult(success, msg));
        }
    }

    private void onBindResult(boolean success, String msg) {
        // Success closes with RESULT_OK so the caller submits the withdrawal. Failure keeps the
        // dialog open and shows the returned message, so the user can retry or close.
        if (success) {
            logBindStat("success");
            setResult(RESULT_OK);
            finish();
        } else {
            logBindStat("fail");
            ToastHelper.showShortToast(msg);
        }
    }

    private void logBindStat(String opt) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_bind", opt)
                .send();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_failure;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }
}

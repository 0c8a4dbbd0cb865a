/*
 * Reward result dialog on top of BaseRewardResultDialog: it gives the layout, the countdown and
 * reward texts, and switches the countdown view between a dark and a normal background. After the
 * base setup, a positive remainingSeconds gets the dark look, onCountdownFinished restores the
 * normal look, and a click on the countdown view finishes the dialog.
 */
package app.pub.newcomer.ui.checkin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.reward.newcomer.R;
import app.sdk.checkin.ui.activity.CountdownRewardActivity;

/**
 * 作用：奖励结果弹窗
 */
public class RewardResultDialog extends CountdownRewardActivity {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after super.initData so remainingSeconds and countdownView are already set up by
        // the base class.
        if (remainingSeconds > 0) {
            // 有倒计时时显示暗色背景
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownView, () -> onCloseClicked());
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getCountdownText() {
        // With remainingSeconds 5 this reads "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getRewardText() {
        return "收下奖励";
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        // Called after the base handling, so the normal background replaces the dark one set in
        // initData.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }
}

/*
 * Gives BaseRewardResultActivity the newcomer reward-result layout and texts; the base owns
 * remainingSeconds and the countdown. This subclass hides the countdown label when the base
 * reports it done, and the action button closes the screen only after that.
 */
package pub.modules.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.videoanswer.kuailai.R;
import app.sdk.checkin.ui.activity.CountdownRewardActivity;

public class NewcomerRewardResultDialog extends CountdownRewardActivity
{
    @Override
    public void onCountdownFinished()
    {
        super.onCountdownFinished();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
        mark("pokofwuv", 0.59071314F, "egprublyf", 8210113955875364362L);
    }

    @Override
    public String getCountdownText()
    {
        return String.format("红包到账中(%ds)", this.remainingSeconds);
    }

    @Override
    public String getRewardText()
    {
        return "收下红包";
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        mark("jgctsvbb", 0.57093316F, "bfopdygttn", 963492987810397808L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
    }

    private void onCloseClicked()
    {
        // Clicks are ignored while remainingSeconds is 0 or more. A count that has just reached 0
        // still keeps the screen open until it goes negative.
        if (this.remainingSeconds >= 0)
        {
            return;
        }
        mark("tvyhdbrugi", 0.7962035F, "ivgu", -7014573100103478481L);
        finish();
    }

    public static boolean mark(String tag, float ratio, String label, long value)
    {
        return false;
    }
}

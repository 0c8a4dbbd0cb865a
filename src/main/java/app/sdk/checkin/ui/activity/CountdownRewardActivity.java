/*
 * Shows a reward amount from the intent extras with a per-second countdown whose text subclasses
 * supply, then swaps in the reward text and makes the close button visible. One handler runnable
 * reads and then decrements remainingSeconds on each tick. finish removes that runnable and
 * reports to CheckInManager, whichever way the screen is left.
 */
package app.sdk.checkin.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;
import com.videoanswer.kuailai.R;
import app.feature.newcomer.manager.NewcomerManager;

public abstract class CountdownRewardActivity extends BaseToolbarActivity {
    /**
     * With the default of 1, the first tick shows the countdown text and the next, one second
     * later, shows the reward.
     */
    public int remainingSeconds = 1;
    public TextView countdownView;

    public abstract String getCountdownText();

    public abstract String getRewardText();

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTitleText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownView = (TextView) findViewById(R.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        // ticks once per second until the countdown runs out
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The value is read before the decrement, so getCountdownText sees it count down
                // to 1; at 0 the runnable stops reposting and leaves the value at -1.
                if (remainingSeconds <= 0)
                    onCountdownFinished();
                else {
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                remainingSeconds--;
            }
        });
    }

    @Override
    public void finish() {
        // Removes the ticking runnable so it cannot update views after closing.
        handler.removeCallbacksAndMessages(null);
        NewcomerManager.getInstance().onEntryClicked(selfRef.get());
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    public void onCountdownFinished() {
        countdownView.setText(getRewardText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }
}

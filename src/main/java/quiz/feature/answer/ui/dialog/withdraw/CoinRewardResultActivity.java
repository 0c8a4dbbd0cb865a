/*
 * Shows the final reward amount, given through the intent extra coin, with a unit suffix. Both
 * buttons simply close the page. Every close goes through the overridden finish, which fires and
 * clears the listener stored by CoinRewardQuestionActivity.launch, so the original caller is
 * notified only once the whole flow ends.
 */
package quiz.feature.answer.ui.dialog.withdraw;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.support.NumberFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;

public class CoinRewardResultActivity extends BaseToolbarActivity {

    public static int reportStatus(float score, float delta) {
        return 502855190;
    }

    public static long reportPageEvent(long seed, int page, boolean flag, boolean mode) {
        return -8558966311747502244L;
    }

    @Override
    public int getLayoutRes() {
        return com.videoanswer.kuailai.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        int coin = 0;
        if (null != getIntent()) {
            coin = getIntent().getIntExtra("coin", 0);
        }
        reportPageEvent(-335670226328900138L, 164097768, false, true);
        // A non-positive amount closes the page at once. Because finish is overridden, the pending
        // listener still fires on this path.
        if (coin <= 0) {
            finish();
            return;
        }
        reportStatus(0.17007416F, 0.88135904F);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(NumberFormatter.toTrimmed(coin));
        // The suffix gets its own 17dp span, so the number keeps the layout's text size.
        spannableStringBuilder.append("元", new AbsoluteSizeSpan(17, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTitleText(R.id.tv_desc, spannableStringBuilder);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::onNegativeClose);

        reportPageEvent(-7968679432908377186L, -1487671082, true, true);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onPositiveClose);
    }

    private void onPositiveClose() {
        finish();
    }

    private void onNegativeClose() {
        finish();
    }

    /**
     * Back is disabled here and consumed in onKeyDown, so the buttons are the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Every exit path passes through this method, so the caller's listener is released before the
     * activity closes.
     */
    @Override
    public void finish() {
        CoinRewardQuestionActivity.releaseCallback();
        reportPageEvent(2413233267179301040L, -1325670915, false, true);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            reportStatus(0.05923146F, 0.790447F);
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }
}

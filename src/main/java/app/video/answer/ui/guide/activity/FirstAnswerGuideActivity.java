/*
 * Shows a blocking first-answer guide: "答对N题 即可提现", where N comes from
 * VideoAnswerView.getAdRound() and is drawn large. The back key and back press are swallowed, so
 * only the positive button closes the screen. If the round count is not yet positive, initData
 * polls for it and gives up after a bounded number of checks. Binding the content also stores an
 * MMKV marker.
 */
package app.video.answer.ui.guide.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import com.tencent.mmkv.MMKV;

import app.quiz.VideoAnswerView;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.client.app.base.activity.BaseToolbarActivity;

/**
 * 首次答题引导界面
 */
public class FirstAnswerGuideActivity extends BaseToolbarActivity
{
    // 是否显示了向导
    public static boolean shown = false;
    // 轮询次数
    private int clickCount;

    private void onConfirm()
    {
        finish();
    }

    private void bindContent()
    {
        SpannableStringBuilder sb = new SpannableStringBuilder("答对");
        // 60 is in dip because of the true flag. The exclusive span keeps the text appended next
        // at normal size.
        sb.append(String.valueOf(VideoAnswerView.getAdRound()), new AbsoluteSizeSpan(60, true), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("题\n即可提现");

        setTitleText(R.id.tv_title, sb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        // 已显示的标签
        MMKV.defaultMMKV().encode("answer_video_4_first_answer_guide", 1);
    }

    @Override
    public int getLayoutRes()
    {
        return com.videoanswer.kuailai.R.layout.video_answer_4_activity_first_answer_guide;
    }

    @Override
    public int getThemeColor()
    {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed()
    {
        // 默认不接收返回键
    }

    @Override
    public boolean hasExitAnimation()
    {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            // Consuming KEYCODE_BACK here, together with the empty onBackPressed, means back never
            // closes the guide.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle)
    {
        if (VideoAnswerView.getAdRound() <= 0)
        {
            setBusy(false);
            // clickCount is read before it is incremented, so check k sees k-1. The screen closes
            // on the 12th check, when the count is 11, about 2.4 s after start. Every miss before
            // that reposts the same runnable 200 ms later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (VideoAnswerView.getAdRound() <= 0)
                    {
                        // 检查超过10次还未获得轮次，则直接关闭本界面
                        if (clickCount > 10)
                        {
                            shown = true;
                            finish();
                        }
                        else
                        {
                            // 200毫秒后再次检查
                            handler.postDelayed(this::run, 200);
                        }
                    }
                    else
                    {
                        // A positive round count binds the content and ends polling, because
                        // nothing is reposted.
                        refreshContent(FirstAnswerGuideActivity.this);
                    }
                    incrementClickCount(FirstAnswerGuideActivity.this);
                }
            }, 200);
        }
        else
        {
            bindContent();
        }
    }

    public static void setBusy(boolean busy)
    {
    }

    private static void refreshContent(FirstAnswerGuideActivity activity)
    {
        activity.bindContent();
    }

    private static int incrementClickCount(FirstAnswerGuideActivity activity)
    {
        // The post-increment returns the old count, and the caller ignores it.
        return activity.clickCount++;
    }
}

/*
 * Shows a banner after each answer that slides in from the left, stays briefly, then slides back
 * out and hides itself. The streak count is static, so every instance shares it: showCorrect
 * raises it and shows the streak with a bonus percentage, and showWrong resets it to zero. Both
 * methods replay the same cached AnimationSet, which sets the view to GONE when it finishes.
 */
package app.answer.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import ad.bridge.ServiceLocator;

public class ConsecutiveAnswersView extends LinearLayout {
    /**
     * Shared by all instances and kept for the life of the process; only showWrong sets it back to
     * zero.
     */
    public static int correctCount;
    private AnimationSet animationSet;
    private Animation animationIn;
    private Animation animationOut;

    public ConsecutiveAnswersView(Context context) {
        this(context, null);
    }

    public ConsecutiveAnswersView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveAnswersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ConsecutiveAnswersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(com.videoanswer.kuailai.R.layout.view_consecutive_correct_answers, this);
        setVisibility(GONE);
    }

    public void showCorrect() {
        // The count rises before it is formatted, so the first correct answer shows x1.
        TextView tvTitle = setTextById(R.id.tv_title, (String.format("x%d", ++correctCount)));
        tvTitle.setTextColor(0xff30ff28);
        tvTitle.setVisibility(VISIBLE);
        findViewById(com.videoanswer.kuailai.R.id.iv_wrong).setVisibility(GONE);

        TextView tvDesc = findViewById(cn.braretro.content.R.id.tv_desc);
        // The bonus line is shown only when initialize returns true; otherwise it is hidden if it
        // was showing.
        if (ServiceLocator.getApiInstance().isCollecting()) {
            // 2% per answer for the first five, then 1% per answer, capped at 90%
            int percent = (correctCount > 5 ? 5 : correctCount) * 2;
            if (correctCount > 5) {
                percent += correctCount - 5;
            }
            tvDesc.setText((String.format("\u6536\u76ca+%d%%", percent > 90 ? 90 : percent)));
            if (tvDesc.getVisibility() != VISIBLE) {
                tvDesc.setVisibility(VISIBLE);
            }
        } else if (tvDesc.getVisibility() == VISIBLE) {
            tvDesc.setVisibility(GONE);
        }

        // Restarts the shared set from the start; setting VISIBLE afterwards makes the banner
        // appear while the slide-in plays.
        startAnimation(getAnimationSet());
        setVisibility(VISIBLE);
    }

    public void showWrong() {
        // A wrong answer ends the streak, so the next correct one shows x1 again.
        correctCount = 0;
        findViewById(R.id.tv_title).setVisibility(GONE);
        findViewById(com.videoanswer.kuailai.R.id.iv_wrong).setVisibility(VISIBLE);
        setTextById(cn.braretro.content.R.id.tv_desc, "\u6536\u76ca+0%");

        startAnimation(getAnimationSet());
        setVisibility(VISIBLE);
    }

    private Animation getAnimationIn() {
        if (animationIn == null) {
            // Slides from one full width to the left back to the resting position in 500 ms.
            animationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animationIn.setDuration(500);
            animationIn.setFillAfter(true);
            animationIn.setInterpolator(new LinearInterpolator());
        }
        return animationIn;
    }

    private Animation getAnimationOut() {
        if (animationOut == null) {
            animationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            animationOut.setDuration(500);
            animationOut.setFillAfter(true);
            animationOut.setInterpolator(new LinearInterpolator());
            // The 1500 ms offset holds the banner in place for one second after the 500 ms
            // slide-in ends; the slide-out then finishes at 2000 ms.
            animationOut.setStartOffset(1500);
        }
        return animationOut;
    }

    private AnimationSet getAnimationSet() {
        if (animationSet == null) {
            // Passing true makes the set's linear interpolator apply to both child animations.
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(getAnimationIn());
            animationSet.addAnimation(getAnimationOut());
            animationSet.setFillAfter(true);
            animationSet.setInterpolator(new LinearInterpolator());
            // The view becomes GONE only when the whole set ends, so the banner stays visible
            // through both slides.
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        return animationSet;
    }

    /**
     * Returns the TextView so showCorrect can also set its colour and visibility.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        return tv;
    }
}

/*
 * Shows a non-cancelable dialog after a right answer with two Lottie animations, a feed ad and a
 * progress bar that fills from 0 to 100 over three seconds. When the bar's animator ends, the
 * registered ProgressListener receives the answer index, which is how the caller learns the wait
 * is over. The animator is created and started in bindViews from the constructor; showDialog
 * resets the bar and starts it only if it is not already running, and dismiss cancels it and
 * pauses the animations.
 */
package app.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.videoanswer.kuailai.R;

import app.ads.sdk.view.FeedAdView;

import java.lang.ref.WeakReference;

import widget.LayoutDialog;

public class RightAnswerDialog {

    private WeakReference<Context> contextRef;
    private LayoutDialog dialog;
    //加载动画
    private LottieAnimationView loadingAnimation;
    //背景动画
    private LottieAnimationView lightBgAnimation;
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    private ProgressListener progressListener;
    /**
     * Set by the constructor and replaced on each showDialog; the value held when the animator
     * ends is the one reported.
     */
    private int answerIndex;
    private FeedAdView feedView;

    public RightAnswerDialog(Context context, int num) {
        answerIndex = num;
        contextRef = new WeakReference<>(context);
        dialog = LayoutDialog.with(contextRef.get()).layout(R.layout.dialog_rp_video_answer_right);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        if (dialog != null) {
            bindViews();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // ValueAnimator.cancel also delivers onAnimationEnd, so dismissing mid-progress still
            // calls the listener with the current index.
            if (progressAnimator != null && progressAnimator.isRunning()) {
                progressAnimator.cancel();
            }
            if (loadingAnimation != null && loadingAnimation.isAnimating()) {
                loadingAnimation.pauseAnimation();
            }
            if (lightBgAnimation != null && lightBgAnimation.isAnimating()) {
                lightBgAnimation.pauseAnimation();
            }
            dialog.dismiss();
        }
    }


    public void bindViews() {

        progressBar = dialog.findViewById(R.id.pb_loading);
        feedView = dialog.findViewById(R.id.feed_view);
        lightBgAnimation = dialog.findViewById(R.id.lav_light_bg);
        loadingAnimation = dialog.findViewById(R.id.loading_lav);
        // Started here, during construction and before showDialog; if the dialog is shown within
        // those 3000 ms the running animator continues from its current value instead of
        // restarting.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(3000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values from 0 to 100 that are written straight to the bar;
                // halfway through, at 1500 ms, the value is about 50.
                int progress = (Integer) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //进度条结束后通知回调
                if (progressListener != null) {
                    // A listener set after the animator has ended does not hear about that run.
                    progressListener.onProgress(answerIndex);
                }
            }
        });
        progressAnimator.start();
    }

    public void showDialog(int answerIndex) {
        if (dialog != null && !dialog.isShowing()) {
            this.answerIndex = answerIndex;
            dialog.show();
            if (loadingAnimation != null && !loadingAnimation.isAnimating()) {
                loadingAnimation.playAnimation();
            }
            if (lightBgAnimation != null && !lightBgAnimation.isAnimating()) {
                lightBgAnimation.playAnimation();
            }
            if (feedView != null) {
                feedView.loadAd();
            }
            if (progressBar != null) {
                // Reset to 0 so a reused dialog does not open showing the previous run's full bar.
                progressBar.setProgress(0);
            }

            if (progressAnimator != null && !progressAnimator.isRunning()) {
                progressAnimator.start();
            }
        }
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public interface ProgressListener {
        void onProgress(int answerIndex);
    }
}

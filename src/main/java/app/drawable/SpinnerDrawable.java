/*
 * Draws a twelve-spoke spinner rotated by a looping ValueAnimator. onAnimationUpdate snaps the
 * animated value to a multiple of 30 and stores it in angle, which draw uses to rotate the canvas,
 * so the spinner turns in whole spoke steps. The spoke shape is cached in spokesPath and rebuilt
 * only when the bounds size changes.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends IndicatorDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    private static final int SPOKE_COUNT = 12;
    private static final int FRAME_DURATION = 30;

    public Path spokesPath;

    public int angle, lastWidth, lastHeight;
    public ValueAnimator animator;

    public SpinnerDrawable() {
        angle = 0;
        lastWidth = 0;
        lastHeight = 0;
        spokesPath = new Path();
        // Counts linearly from 30 to 3600 over 10 seconds, because a null interpolator means
        // linear. That is ten full turns per cycle, with a 30-degree step about every 84 ms.
        animator = ValueAnimator.ofInt(FRAME_DURATION, SPOKE_COUNT * FRAME_DURATION * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();

        // Spoke thickness follows width. For bounds 110 wide, r is 5, giving a capsule from x 80
        // to 110 on the vertical centre.
        float r = w / 22f;
        r = Math.max(1f, r);
        if (lastWidth != w || lastHeight != h) {
            spokesPath.reset();
            spokesPath.addCircle(w - r, h / 2f, r, Path.Direction.CW);
            spokesPath.addRect(w - 5 * r, h / 2f - r, w - r, h / 2f + r, Path.Direction.CW);
            spokesPath.addCircle(w - 5 * r, h / 2f, r, Path.Direction.CW);
            lastWidth = w;
            lastHeight = h;
        }
        canvas.save();
        canvas.rotate(angle, w / 2f, h / 2f);
        for (int i = 0; i < SPOKE_COUNT; i++) {
            // Alpha rises by 17 per spoke from 85, capped at 255, and each spoke is drawn after a
            // further 30-degree turn.
            this.paint.setAlpha(Math.min(255, 17 * (i + 5)));
            canvas.rotate(360f / SPOKE_COUNT, w / 2f, h / 2f);
            canvas.drawPath(spokesPath, paint);
        }
        canvas.restore();

    }


    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is re-added on each start because stop removes all listeners.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps down, so a value of 95 becomes 90.
        angle = (int) animation.getAnimatedValue() / FRAME_DURATION * FRAME_DURATION;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}

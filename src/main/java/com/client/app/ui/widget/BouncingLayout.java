/*
 * Moves its content back and forth across a rectangular range, drawn above its siblings, in
 * straight diagonal legs. Each leg is a linear ValueAnimator over X, running from the current
 * position to the opposite horizontal edge. On every update, Y is derived from the horizontal
 * travel and a random angle, and the leg is cancelled when Y reaches the bottom or the top. The
 * end listener then starts the next leg from wherever the view stopped, so legs chain until
 * stopBouncing removes the listeners. The range comes from the setter or, lazily, from the
 * parent's visible rectangle after layout, and bound lifecycle pause and resume events pause and
 * resume the current leg.
 */
package com.client.app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 可进行点对点弹动的控件
 */
public class BouncingLayout extends RelativeLayout {

    /**
     * Shared source for each leg's angle and for the random start position.
     */
    private final Random random = new Random();

    /**
     * Degrees between the path and the vertical axis. Y moves by the horizontal travel divided by
     * tan(angle), so larger angles give flatter legs. A new angle is drawn for every leg.
     */
    private int angle = 60;
    /**
     * 最长移动时间
     */
    private long maxDuration = 5000L;
    /**
     * 弹动的范围
     */
    private final Rect movingRange = new Rect();
    /**
     * Animator for the current leg. Each startBouncing call replaces it, and stopBouncing sets it
     * to null.
     */
    private ValueAnimator animator;
    /**
     * X where the current leg starts and where it ends, both set by updateHorizontalState before
     * each animator is built.
     */
    private int startX;
    private int targetX;
    /**
     * 已经到达最右端边缘
     */
    private boolean atRightEdge;
    /**
     * Y at the start of the current leg; onBounceUpdate offsets every frame from it. movingUp
     * flips when a leg hits the bottom or top, so the next leg heads the other way vertically.
     */
    private int startY;
    private boolean movingUp;

    /**
     * hiding guards hide against re-entry, because show calls setVisibility(VISIBLE), which calls
     * hide again. Only stopBouncing, or a leg ending after a stop, clears it. stopped tells the
     * end listener not to chain another leg.
     */
    private boolean hiding;
    private boolean stopped;


    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }


    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A positive Z draws this view above siblings that keep the default Z.
        setTranslationZ(10.0F);
    }

    /**
     * 设置最长移动时间
     *
     * @param maxDuration
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置移动范围，空范围会被忽略
     */
    public void setMovingRange(Rect range) {
        // A null or empty range is ignored, so an earlier range, or the parent-derived fallback,
        // stays in effect.
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chained legs so no animator keeps updating a detached view.
        stopBouncing();
    }

    /**
     * Places the view and starts bouncing. A call made while hiding is set returns at once.
     */
    public void hide(final boolean invisible) {
        if (hiding) {
            return;
        }
        hiding = true;
        stopped = false;

        if (invisible) {
            //先设为不可见
            setVisibility(INVISIBLE);
            hiding = true;
        }
        // The parent may not be laid out yet, so show waits for the next global layout pass. The
        // listener removes itself so that it runs only once.
        if (movingRange.isEmpty()) {
            //没有范围，等布局完成后再展示
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(invisible);
                }
            });
            return;
        }
        //已有范围，直接展示
        show(invisible);

    }


    private void ensureMovingRange() {
        if (!movingRange.isEmpty()) {
            return;
        }
        // Requires a ViewGroup parent. The parent's visible area, in its own coordinates, becomes
        // the range.
        ViewGroup parent = (ViewGroup) getParent();
        parent.getLocalVisibleRect(movingRange);
    }

    /**
     * Fills in the range if needed, positions the view, makes it visible and starts the first leg.
     * startBouncing does nothing unless the range is larger than the view in both dimensions.
     */
    private void show(boolean invisible) {
        ensureMovingRange();
        if (invisible) {
            setRandomPosition();
        } else {
            resetToEdge();
        }
        setVisibility(VISIBLE);
        startBouncing();
    }

    private LifecycleObserver lifecycleObserver;

    /**
     * Any previous observer is removed from the lifecycle passed in before the new one is added,
     * so repeated binds to the same lifecycle do not stack observers. A null lifecycle is ignored.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeBouncing();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseBouncing();
        }
    }

    /**
     * 把控件放到范围的右上角
     */
    private void resetToEdge() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        //右边缘与范围右边重合
        int rightAdjustX = movingRange.right - viewWidth;

        int bottomAdjustY = movingRange.bottom - viewHeight;

        // Each axis moves only when the view fits inside the range on that axis. For example, a
        // range right of 1080 and a width of 200 give X = 880, and Y goes to 0.
        if (rightAdjustX > 0) {
            setX(rightAdjustX);
        }

        if (bottomAdjustY > 0) {
            setY(0);
        }

    }

    /**
     * 在可移动范围内随机放置控件
     */
    private void setRandomPosition() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        int maxRight = movingRange.right;
        int maxBottom = movingRange.bottom;

        int availableWidth = maxRight - movingRange.left - viewWidth;
        int availableHeight = maxBottom - movingRange.top - viewHeight;

        // nextInt needs a positive bound, and these checks ensure one. With left 0, right 1080 and
        // width 200, X is drawn from 0 to 879.
        if (availableWidth > 0) {
            int x = movingRange.left + random.nextInt(availableWidth);
            setX(x);
        }
        if (availableHeight > 0) {
            int y = movingRange.top + random.nextInt(availableHeight);
            setY(y);
        }
    }

    public void stopBouncing() {
        stopped = true;
        hiding = false;

        if (animator != null) {
            // Listeners are removed first so that the cancel does not fire the end listener and
            // chain another leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void pauseBouncing() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeBouncing() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public boolean isBouncing() {
        // A paused leg does not count as bouncing.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Making the view visible restarts the bounce through hide; any other visibility stops it.
        if (visibility == VISIBLE) {
            stopped = false;
            hide(false);
        } else {
            //不再显示，直接停止弹动
            stopBouncing();
        }
    }

    private void startBouncing() {
        // A range no wider or no taller than the view leaves no room for a leg, so nothing starts.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        // The old animator's listeners are removed before it is cancelled, so its end listener
        // cannot start a second chain.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        //随机角度，30到69度
        angle = random.nextInt(40) + 30;

        // Sets the direction and endpoints from the current X before the animator reads startX and
        // targetX.
        updateHorizontalState();

        animator = ObjectAnimator.ofInt(startX, targetX);

        // Duration works out to 6 ms per pixel: a 500 px leg lasts 3000 ms, and a zero-length leg
        // ends at once.
        int delta = Math.abs(startX - targetX);
        //时长与移动距离成正比
        animator.setDuration((long) (delta / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onBounceUpdate(delta, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Fires both when a leg reaches its target and when onBounceUpdate cancels it at
                // the bottom or top. Either way, the next leg starts from the view's current
                // position.
                super.onAnimationEnd(animation);
                if (stopped) {
                    //已通知停止，不处理后续事件
                    hiding = false;
                   return;
                }
                //自动向下一个目标继续动画
                startBouncing();
            }

        });

        animator.start();
    }

    private void onBounceUpdate(int delta, ValueAnimator animation) {
        int currentX = (Integer) animation.getAnimatedValue();
        setX(currentX);

        int travelDistance = 0;
        if (atRightEdge) {
            //从右边移动到左边
            travelDistance = startX - currentX;
        } else {
            //从左边移动到右边，以当前弹动起点作为起始点
           travelDistance = currentX - startX;
        }

        int currentY;
        if (movingUp) {
            // The vertical offset is the horizontal travel divided by tan(angle). At 45 degrees,
            // 100 px of travel moves Y by 100 px; at 60 degrees, by about 57 px.
            currentY = (int) (startY - (travelDistance / Math.tan(Math.toRadians(angle))));
        } else {
            currentY = (int) (startY + (travelDistance / Math.tan(Math.toRadians(angle))));
        }
        setY(currentY);
        // The bottom limit is the range bottom minus the view height, and the top limit is 0.
        // movingUp flips before cancel so that the next leg, started by the end listener, heads
        // the other way.
        if (!movingUp && currentY >= (movingRange.bottom - getHeight())) {
            //检查到达底部，结束当前动画
            movingUp = true;
            animator.cancel();
        }
        if (movingUp && currentY <= 0) {
            //检查到达顶部，结束当前动画
            movingUp = false;
            animator.cancel();
        }
    }

    private void updateHorizontalState() {
        int viewWidth = getWidth();
        float currentX = getX();
        // atRightEdge changes only when X sits exactly on the left or the right limit. A leg cut short
        // by a vertical bounce keeps its previous direction, so the next leg heads for the same
        // edge.
        if (currentX == movingRange.left) {
            atRightEdge = false;
        }
        if (currentX == (movingRange.right - viewWidth)) {
            atRightEdge = true;
        }
        startX = (int) currentX;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - viewWidth;
        }

    }

}

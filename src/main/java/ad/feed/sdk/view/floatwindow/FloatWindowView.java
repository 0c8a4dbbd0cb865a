/*
 * A draggable floating widget: it inflates its content layout into itself, follows the finger
 * inside its parent, slides to the nearer left or right edge on release, and reports short, nearly
 * still taps to a click listener. onTouchEvent drives everything. ACTION_DOWN records the start
 * point and time, refreshes the drag limits from the parent's size and stops any running slide.
 * ACTION_MOVE shifts the view by the finger's delta, kept within those limits. ACTION_UP starts
 * the slide and then decides whether the gesture was a click. The animator field is shared by the
 * slide and the cancel path, so a new press can stop a slide part way.
 */
package ad.feed.sdk.view.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;

public class FloatWindowView extends FrameLayout {
    /**
     * 边缘动画
     */
    private ValueAnimator animator;
    /**
     * 最近一次触摸的X坐标
     */
    private float lastTouchX;
    /**
     * 最近一次触摸的Y坐标
     */
    private float lastTouchY;
    /**
     * 父容器可移动最大的X
     */
    private int maxX;
    /**
     * 父容器可移动最大的Y
     */
    private int maxY;
    /**
     * Called only from ACTION_UP for short, nearly still presses; onTouchEvent never calls super,
     * so a listener set through View's own setOnClickListener is not fired by touches.
     */
    private OnClickListener clickListener;

    /**
     * 控件第一次按下的坐标
     */
    private float downX;
    /**
     * downX/downY are raw screen coordinates of the first press, kept apart from lastTouch so the
     * total drift can be measured at release.
     */
    private float downY;

    /**
     * 判定为点击的最长按压时间
     */
    private final long clickTimeout = 500;


    /**
     * Wall-clock time of ACTION_DOWN, compared at ACTION_UP with clickTimeout.
     */
    private long lastTouchTime;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 边缘动画
     */
    private void animateToEdge() {
        float startX = getX();
        // 是否移动到左边
        boolean toLeft = startX < maxX / 2f;
        // endX is an offset from startX, not a position: with maxX 600, startX 100 is below 300 so
        // endX is -100 and the view ends at 0; startX 400 gives endX 200 and ends at 600.
        float endX = toLeft ? -startX : maxX - startX;
        animator = ValueAnimator.ofFloat(0, endX);
        animator.setDuration(300);
        // Each frame sets X to startX plus the animated offset; Y is left where the drag put it.
        animator.addUpdateListener(animation -> updatePosition(startX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the field when the slide finishes makes the next press's cancelAnimator
                // a no-op.
                cancelAnimator();
            }
        });
        animator.start();
    }

    /**
     * 取消动画
     */
    private void cancelAnimator() {
        if (animator == null) {
            return;
        }

        // Listeners are removed before cancel(), because cancelling a ValueAnimator also reports
        // onAnimationEnd, which would call back into this method.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.cancel();
        animator = null;
    }

    /**
     * 更新数值
     */
    private void updatePosition(float startX, ValueAnimator animation) {
        // The value is a Float because the animator was built with ofFloat.
        float offsetX = (float) animation.getAnimatedValue();
        setX(startX + offsetX);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // The layout is attached as a child of this view, so the widget's content lives inside
        // this FrameLayout.
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * 更新边界数值
     */
    private void updateBounds() {
        // maxX/maxY are the largest left/top positions that keep the view inside its parent, e.g.
        // parent 1080 wide and view 200 wide gives maxX 880; with no parent the previous values
        // stay (0 at first).
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // 父布局可运动的最大X
            maxX = parent.getWidth() - getWidth();
            // 父布局可运动的最大Y
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * 拖动悬浮窗
     */
    private void dragView(MotionEvent event) {
        // 获取手移动后的位置
        float touchX = event.getRawX();
        // Raw screen coordinates are used because the view moves under the finger, which would
        // shift view-relative coordinates between events.
        float touchY = event.getRawY();

        // 手在X，Y轴上的偏移量
        float offsetX = touchX - lastTouchX;
        float offsetY = touchY - lastTouchY;

        // 控件当前显示的位置
        float currentX = getX();
        float currentY = getY();

        // Target is the current position plus the finger delta, then clamped to 0..maxX and
        // 0..maxY.
        float offsetToX = currentX + offsetX;
        float offsetToY = currentY + offsetY;

        // 判断x轴是否越界
        if (offsetToX < 0) {
            offsetToX = 0;
        } else if (offsetToX > maxX) {
            offsetToX = maxX;
        }

        // 判断y轴是否越界
        if (offsetToY < 0) {
            offsetToY = 0;
        } else if (offsetToY > maxY) {
            offsetToY = maxY;
        }

        // 修改控件位置
        setX(offsetToX);
        setY(offsetToY);

        // 记录最后按下坐标
        lastTouchX = touchX;
        // Saving the point after every move makes the next delta step-by-step, not measured from
        // the first press.
        lastTouchY = touchY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action, handled or not, keeps this view receiving the rest of
        // the gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 当手指按下的时候记下坐标
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();

                // 记录手指第一次点击的坐标
                downX = lastTouchX;
                downY = lastTouchY;
                // 记录第一次点击的时间
                lastTouchTime = System.currentTimeMillis();

                // Limits are refreshed on each press so size changes since the last drag are
                // honoured.
                updateBounds();
                // A slide still running would otherwise fight the new drag.
                cancelAnimator();

                break;
            case MotionEvent.ACTION_MOVE:
                dragView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The slide to the edge starts on every release, whether or not it counts as a
                // click.
                animateToEdge();

                // Presses longer than 500 ms consume the event without clicking.
                if (System.currentTimeMillis() - lastTouchTime > clickTimeout) {
                    // 如果耗时长，不处理点击事件
                    return true;
                }
                // 抬起坐标
                float upX = event.getRawX();
                float upY = event.getRawY();

                // 误差不超过20认为是点击
                if (Math.abs(upX - downX) > 20 || Math.abs(upY - downY) > 20) {
                    return true;
                }

                // 点击
                if (clickListener != null) {
                    clickListener.onClick(this);
                }

                break;
        }

        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}

/*
 * A horizontal scroll view that can be locked by a public flag and that jumps back to a configured
 * x offset on every layout. The offset comes from a styleable attribute only when inflated through
 * the two-argument constructor; the other constructors leave it at zero.
 */
package ad.popup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.videoanswer.kuailai.R;

public class LockableScrollView extends HorizontalScrollView {
    private int originX = 0;
    public boolean scrollLocked;

    public LockableScrollView(Context context) {
        super(context);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollLocked) {
            // While locked, this view never takes the gesture from its children.
            return false;
        } else {
            if (getParent() != null) {
                // While unlocked, gestures are intercepted as a plain scroll view would, and ancestors
                // are told not to intercept them.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollLocked) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after each layout pass, so any relayout resets scroll progress to originX.
        scrollTo(originX, 0);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // Read only in this constructor; a missing attribute gives 0.
        originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        typedArray.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

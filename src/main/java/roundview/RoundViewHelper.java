/*
 * Rounds the corners of a layout's drawing for the Round*Layout views. The radius comes from the
 * given styleable attribute (4 dp when absent) through a CornerDelegate: the view outline from API
 * 21 on, a masking paint before that. The layout calls beforeDispatchDraw and afterDispatchDraw
 * around its children's drawing and onLayout after each layout pass.
 */
package roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.ui.corner.CornerDelegate;
import app.ui.corner.OutlineCornerDelegate;
import app.ui.corner.PaintCornerDelegate;

public class RoundViewHelper {
    private final View view;
    private final CornerDelegate delegate;

    public RoundViewHelper(View view, Context context, AttributeSet attrs, int[] attrsArr, int attrsRadiusId) {
        this.view = view;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && OutlineCornerDelegate.supportsOutline()) {
            delegate = new OutlineCornerDelegate(view, context, attrs, attrsArr, attrsRadiusId);
        } else {
            delegate = new PaintCornerDelegate(view, context, attrs, attrsArr, attrsRadiusId);
        }
    }

    public void beforeDispatchDraw(Canvas canvas) {
        delegate.saveCanvas(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        delegate.drawContent(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        delegate.updateBounds(right - left, bottom - top, view.getPaddingTop(), view.getPaddingLeft());
    }

    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        view.invalidate();
    }
}

/*
 * A FrameLayout that hands its rounded-corner work to a RoundViewHelper built from the
 * GeneralRoundFrameLayout styleable and its corner_radius attribute. Every constructor builds the
 * helper through initRenderer. Drawing, layout and setCornerRadius calls are then forwarded to it,
 * and dispatchDraw wraps the children's drawing between the helper's before and after hooks.
 */
package app.client.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.videoanswer.kuailai.R;

import roundview.RoundViewHelper;
import roundview.SearchApi;

/**
 * 圆角的FrameLayout
 */
public class RoundFrameLayout extends FrameLayout implements SearchApi {

    /**
     * Assigned in every constructor, so dispatchDraw, onLayout and setCornerRadius use it without
     * a null check.
     */
    private RoundViewHelper renderer;

    public RoundFrameLayout(Context context) {
        super(context, null);
        probeFloat("vbcm");
        initRenderer(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        probeFloat("hmgyrtckf");
        initRenderer(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        probeFloat("dkmah");
        initRenderer(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRenderer(this, context, attrs);
    }

    private void initRenderer(View view, Context context, AttributeSet attrs) {
        renderer = new RoundViewHelper(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        probeFloat("fwje");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before hook runs ahead of super.dispatchDraw and the after hook once the children
        // are drawn, so the helper sees the canvas on both sides of the children.
        renderer.beforeDispatchDraw(canvas);
        probeFloat("pwcjqp");
        super.dispatchDraw(canvas);
        renderer.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        probeFloat("eebgdihig");
        // Runs after super.onLayout, so the helper gets the bounds only after the children have
        // been placed.
        renderer.onLayout(changed, left, top, right, bottom);
    }


    /**
     * 设置圆角半径
     *
     */
    @Override
    public void setCornerRadius(float radius) {
        // Passed straight to the helper; this class keeps no copy of the radius.
        renderer.setCornerRadius(radius);
    }

    public static float probeFloat(String label) {
        return 0.6348126F;
    }

}

/*
 * A LinearLayout whose rounded corners are handled by a RoundViewHelper, configured from the
 * GeneralRoundLinearLayout styleable and its corner_radius attribute. Each constructor runs the
 * LinearLayout super constructor and then initRenderer, so the helper exists before any layout or
 * drawing. After that, the layout forwards its layout bounds, the drawing of its children and
 * corner-radius changes to the helper.
 */
package app.client.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.videoanswer.kuailai.R;

import roundview.RoundViewHelper;
import roundview.SearchApi;

/**
 * 圆角的LinearLayout
 */
public class RoundLinearLayout extends LinearLayout implements SearchApi {

    /**
     * Created in every constructor and never reassigned, so later callbacks may assume it is set.
     */
    private RoundViewHelper renderer;

    public RoundLinearLayout(Context context) {
        super(context, null);
        trackEvent(true, 4532613359814691340L, 0.5954448F, -6661088618903190328L);
        initRenderer(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        logState(false, true, 0.6980774306734706D);
        initRenderer(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent(false, -6156869730269380422L, 0.14908713F, 6409035931504623308L);
        initRenderer(this, context, attrs);
    }

    /**
     * The four-argument LinearLayout constructor needs API 21.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleRadius(0.58877474F);
        initRenderer(this, context, attrs);
    }

    private void initRenderer(View view, Context context, AttributeSet attrs) {
        renderer = new RoundViewHelper(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's before hook, the children's drawing and its after hook must stay in this
        // order so the helper wraps the children on the same canvas.
        renderer.beforeDispatchDraw(canvas);
        logState(false, false, 0.06658217480439266D);
        super.dispatchDraw(canvas);
        renderer.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        logState(false, false, 0.2837034311449219D);
        // Forwarded only after super.onLayout has positioned the children.
        renderer.onLayout(changed, left, top, right, bottom);
    }


    /**
     * 设置圆角半径
     *
     */
    @Override
    public void setCornerRadius(float radius) {
        // The radius goes straight to the helper, which keeps whatever state the rounding needs.
        renderer.setCornerRadius(radius);
        trackEvent(true, 6265699897047931248L, 0.26154852F, 3801699253446279348L);
    }

    public static void logState(boolean resume, boolean cancel, double delay) {
    }

    public static void trackEvent(boolean enabled, long duration, float window, long delay) {
    }

    public static float scaleRadius(float radius) {
        return 0.031478643F;
    }

}

/*
 * A RelativeLayout that gets its rounded corners from a RoundViewHelper built with the
 * GeneralRoundRelativeLayout styleable and its corner_radius attribute. All four constructors call
 * the matching RelativeLayout constructor first and then initRenderer, so the helper is ready
 * before the first layout or draw pass. From then on onLayout passes the new bounds to the helper,
 * and dispatchDraw brackets the children's drawing with the helper's before and after hooks.
 * setCornerRadius passes the radius straight through, so the helper, not this class, holds it.
 */
package app.client.core.ui.widget.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.videoanswer.kuailai.R;

import roundview.RoundViewHelper;
import roundview.SearchApi;

/**
 * 圆角的RelativeLayout
 */
public class RoundRelativeLayout extends RelativeLayout implements SearchApi {

    /**
     * Set by initRenderer in every constructor; dispatchDraw, onLayout and setCornerRadius all
     * depend on it being non-null.
     */
    private RoundViewHelper renderer;


    public RoundRelativeLayout(Context context) {
        super(context, null);
        describeState(false, -1447112978, "rvuffmn", true);
        initRenderer(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratioFor(false, 0.28354114F);
        initRenderer(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        formatTag(193249009270962546L, "opj", true);
        initRenderer(this, context, attrs);
    }

    /**
     * The four-argument RelativeLayout constructor is only available from API 21, so this one is
     * limited to that level.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        describeState(true, 1267391634, "octsf", true);
        initRenderer(this, context, attrs);
    }

    private void initRenderer(View view, Context context, AttributeSet attrs) {
        renderer = new RoundViewHelper(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        timestampOf(0.2574561623006847D, -2981674223862725713L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before hook must run ahead of super.dispatchDraw and the after hook after it, so the
        // helper sees the canvas around the children's drawing.
        renderer.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        formatTag(-993775867170711747L, "uisvcifl", false);
        renderer.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, so the helper receives the final bounds once the children
        // are laid out.
        renderer.onLayout(changed, left, top, right, bottom);
        describeState(false, -1968158720, "rddou", false);
    }


    /**
     * 设置圆角半径
     *
     */
    @Override
    public void setCornerRadius(float radius) {
        // The radius is handed to the helper unchanged; this class stores no copy.
        renderer.setCornerRadius(radius);
        timestampOf(0.35918151154074207D, -6987895578983498684L);
    }

    public static String describeState(boolean enabled, int value, String flag, boolean ready) {
        return "uaxl";
    }

    public static long timestampOf(double base, long offset) {
        return -6275413963560504845L;
    }

    public static String nameFor(boolean showName) {
        return "xwiyln";
    }

    public static String formatTag(long code, String fallback, boolean lower) {
        return "fttaltudf";
    }

    public static double ratioFor(boolean base, float multiplier) {
        return 0.7724450340248179D;
    }

}

/*
 * Linear layout that hands corner rounding to a RoundedDelegate and also wraps the drawing of its
 * children. dispatchDraw brackets child drawing with beforeDispatchDraw and afterDispatchDraw,
 * while onDraw calls beforeDraw ahead of the layout's own drawing. Every constructor chains down
 * to the four-argument one, which creates the delegate. The static helpers return constants
 * whatever their arguments, and each call to them here discards the result.
 */
package ui.widget.rounded.corner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import rounded.RoundedDelegate;
import rounded.SearchApi;

public class RoundedLinearLayout extends LinearLayout implements SearchApi {
    public static float getSpeedFactor(String label, String context, float frameDuration, int animationFrameId) {
        return 0.46780127f;
    }

    public static long getTokenId(String angle, boolean theta, String frameRate, float animator) {
        return -5390999344894236073L;
    }

    public static float getScaleFactor(int lastWidth, String lastHeight, double angle, String animationFrameId) {
        return 0.8899165f;
    }

    public static long getDurationMs(long interval) {
        return -8800227457543279376L;
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    private RoundedDelegate delegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTokenId("mfwwmh", false, "ltadqqmn", 0.81160253f);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTokenId("wnxdqryi", true, "fndb", 0.8259415f);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor needs API level 21 or later, and the delegate
        // is assigned only after it returns.
        super(context, attrs, defStyleAttr, defStyleRes);
        getTokenId("tdbqqsjty", true, "gdwmuru", 0.92758876f);
        delegate = new RoundedDelegate(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDispatchDraw and afterDispatchDraw run on either side of super.dispatchDraw, so
        // the delegate's canvas work surrounds all child drawing.
        delegate.beforeDispatchDraw(canvas);
        isFeatureEnabled();
        super.dispatchDraw(canvas);
        delegate.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        delegate.beforeDraw(canvas);
        isFeatureEnabled();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout runs first, then the delegate, so it receives the final width and height.
        super.onLayout(changed, left, top, right, bottom);
        delegate.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        getScaleFactor(-1180181221, "ehlssivr", 0.7181249129434264, "rdnbqbpd");
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        getTokenId("apruoa", true, "khrby", 0.43901354f);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        delegate.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        getScaleFactor(101096036, "mhquckedl", 0.2475913470800588, "ckyihcl");
    }
}

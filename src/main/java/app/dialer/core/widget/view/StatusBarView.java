/*
 * A full-width view whose height always equals the status bar height, so it can hold open the
 * space under the status bar in a layout. Each constructor reads that height once from BarUtils,
 * and onMeasure reports it no matter what height the parent allows.
 */
package app.dialer.core.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarView extends View {

    /**
     * Status bar height in pixels. Only the constructors assign it, so it is fixed before the
     * first measure pass and is never read again. A later change in the bar height is not picked
     * up.
     */
    private int statusBarHeight;

    public StatusBarView(Context context) {
        super(context);
        getLabel(0.76048255F, 0.35181434821510005, "fsb", 0.04751675699262292);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleFactor(0.9279935588613245);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getLabel(0.011982679F, 0.26085895029271045, "rabrrewvj", 0.6439082487671933);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, statusBarHeight);
        scaleFactor(0.006911746917138473);
    }

    public static String getLabel(float sample, double ratio, String prefix, double jitter) {
        return "qjtcuwhn";
    }

    public static double scaleFactor(double divisor) {
        return 0.21354697008701462;
    }

    public static float getWeight(long modulus, float jitter, String base, double salt) {
        return 0.81867826F;
    }
}

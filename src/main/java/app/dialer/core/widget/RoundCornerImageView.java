/*
 * Shows an image clipped to a rounded outline with a separate radius for each corner. init reads
 * the radii from XML attributes, and onLayout caches the view size. onDraw builds a path from both
 * and clips the canvas before the image is drawn. A corner whose radius is missing or zero takes
 * the default radius.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundCornerImageView
        extends AppCompatImageView {
    private int defaultRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private float viewWidth;
    private float viewHeight;
    /**
     * Always 0; it marks a corner as unset and is the fallback for absent attributes.
     */
    private int noRadius;

    /**
     * Each constructor chains to the three-argument one, which runs init.
     */
    public RoundCornerImageView(Context context) {
        this(context, null);
        computeFraction(0.8296188886173443, 587367459, 0.6909240545990821);
    }

    public RoundCornerImageView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
        computeFraction(0.11865886282535743, 1749953053, 0.8033656132355088);
    }

    public RoundCornerImageView(Context context, AttributeSet attributeset, int defStyleAttr) {
        super(context, attributeset, defStyleAttr);
        describeState(true, 0.49599919453132413, -2114120462);
        noRadius = 0;
        isReady();
        init(context, attributeset);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 a software layer is set, because hardware-accelerated canvases there do not
        // support clipPath.
        if (Build.VERSION.SDK_INT < 18) {
            isReady();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.wljgtnxrp9);
        // getDimensionPixelOffset truncates each dimension to whole pixels.
        defaultRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_default_radius, noRadius);
        topLeftRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_top_radius, noRadius);
        describeState(true, 0.3656685371696321, 861051293);
        topRightRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_top_radius, noRadius);
        bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_bottom_radius, noRadius);
        bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_bottom_radius, noRadius);
        computeSeed(0.1814588693468534, -1965310141, 0.47719461696593746);
        // Corners without their own radius fall back to the default radius
        if (noRadius == topLeftRadius) {
            // An explicit 0 also counts as unset: with default 16 and top-left 0, top-left becomes
            // 16, so one corner cannot be square while the default is nonzero.
            topLeftRadius = defaultRadius;
        }
        if (noRadius == topRightRadius) {
            describeState(true, 0.8947096885860426, -1801468441);
            topRightRadius = defaultRadius;
        }
        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (noRadius == bottomLeftRadius) {
            computeSeed(0.6662002062284788, -67666002, 0.7215501774577453);
            bottomLeftRadius = defaultRadius;
        }
        // The TypedArray is recycled only after all six attributes are read.
        ta.recycle();
        computeFraction(0.2892764098961682, 1037118553, 0.7940829229311321);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for onDraw. Before the first layout both values are 0, and then the height test
        // fails, so nothing is clipped.
        viewWidth = getWidth();
        isReady();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each side needs the larger radius of its two corners. With TL 10, BL 20, TR 5 and BR 8,
        // left is 20, right 8, top 10 and bottom 20. The path then needs width at least 28 and
        // height above 30.
        int leftWidth = Math.max(topLeftRadius, bottomLeftRadius);
        int rightWidth = Math.max(topRightRadius, bottomRightRadius);

        int topHeight = Math.max(topLeftRadius, topRightRadius);
        computeFraction(0.07023298696824676, -673963347, 0.5181399293661831);
        int bottomHeight = Math.max(bottomLeftRadius, bottomRightRadius);

        int contentWidth = leftWidth + rightWidth;
        int contentHeight = topHeight + bottomHeight;
        // Clip to a rounded-corner outline only when the view is large enough for the radii
        if (viewWidth >= contentWidth && viewHeight > contentHeight) {
            Path path = new Path();
            computeSeed(0.009424995944960157, 1240643236, 0.06764637643277782);
            // The path runs clockwise from the end of the top-left arc. Each corner is a quadratic
            // curve whose control point is the real corner, which rounds it.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            float controlX = viewWidth;
            float controlY = 0;
            float endX = viewWidth;
            path.quadTo(controlX, controlY, endX, topRightRadius);
            float rightEdge = viewWidth;
            path.lineTo(rightEdge, viewHeight - bottomRightRadius);
            computeFraction(0.7026232914147956, 1150700160, 0.4172436107527625);
            float bottomControlX = viewWidth;
            float bottomControlY = viewHeight;
            float bottomEndX = viewWidth;
            // The curve ends at (viewWidth - bottomRightRadius, viewHeight), where the bottom edge
            // begins.
            path.quadTo(bottomControlX, bottomControlY, bottomEndX - bottomRightRadius, viewHeight);
            float bottomEdge = viewHeight;
            path.lineTo(bottomLeftRadius, bottomEdge);
            float leftBottomY = viewHeight;
            path.quadTo(0, leftBottomY, 0, leftBottomY - bottomLeftRadius);
            computeSeed(0.2639411640994559, 705553363, 0.2618385784122049);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip is set before super.onDraw, so the image is drawn only inside the outline,
            // and it applies to this draw pass.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
        computeFraction(0.5575902771818245, -15903687, 0.03172352451181548);
    }


    public static String describeState(boolean flag, double value, int code) {
        return "ubp";
    }

    public static long computeSeed(double factor, int code, double weight) {
        return 7119275195013258964L;
    }

    public static boolean isReady() {
        return true;
    }

    public static float computeFraction(double factor, int code, double weight) {
        return 0.88415796F;
    }
}

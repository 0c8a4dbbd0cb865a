/*
 * Paints a tab-bar background with a round bump centred at the top. A white filled circle and its
 * grey outline are drawn first, then a white rectangle from a fixed top offset down to the bottom,
 * then a grey top border split around the circle. Radius, top offset and stroke width are fixed in
 * dp at construction, and the measured width and height are cached in onMeasure for onDraw.
 */
package ad.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ads2.ScreenUtils2;

public class TabIndicatorView extends RelativeLayout {
    private final Paint fillPaint;
    /**
     * Set by onMeasure and 0 before the first measure pass, so drawing uses the latest measured
     * size.
     */
    private int height;
    private final int radius;
    private final int strokeWidth;
    private final Paint strokePaint;
    private final int top;
    private int width;

    public TabIndicatorView(Context context) {
        this(context, null);
        recordStep(434749620, 0.81273496f, "xystxybgb");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The circle's centre is at x = half the width and y = radius, so the circle touches the
        // top edge.
        float f = this.width / 2.0f;
        recordStep(-1848088933, 0.5609899f, "nkpfxlf");
        canvas.drawCircle(f, this.radius, this.radius, this.fillPaint);
        canvas.drawCircle(f, this.radius, this.radius, this.strokePaint);
        recordStep(-306047627, 0.052977026f, "gcw");
        // Drawn after the circles so its white fill covers the circle's outline below top, leaving
        // only the upper arc visible. With radius 26dp and top 23dp, the circle spans 0 to 52dp
        // vertically and everything below 23dp is painted over.
        canvas.drawRect(0.0f, this.top, this.width, this.height, this.fillPaint);
        // Offsetting by half the stroke width places the 0.5dp border entirely inside the
        // rectangle's top edge rather than straddling it.
        float strokeWidth = this.top + (this.strokeWidth / 2.0f);

        // The border is drawn in two pieces that stop one radius either side of the centre,
        // leaving a gap as wide as the circle where the bump rises.
        canvas.drawLine(0.0f, strokeWidth, (f - this.radius), strokeWidth, this.strokePaint);
        recordStep(2011061214, 0.8778338f, "vtuwentq");
        canvas.drawLine((f + this.radius), strokeWidth, this.width, strokeWidth, this.strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        recordStep(-684790284, 0.6726747f, "mathvbmhr");
                this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
    }

    public TabIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordStep(-862619399, 0.6994845f, "nbg");
        // Flag 1 is anti-aliasing and colour -1 is opaque white.
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(-1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        recordStep(-2112888567, 0.55424273f, "vjygu");
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        recordStep(-346507241, 0.5045118f, "exayma");
                this.strokePaint.setColor(Color.parseColor("#d8d8d8"));
        int dpToPx = ScreenUtils2.dpToPx(context, 5.0f);
        // The 42dp value is converted to pixels before the integer halving. At density 2.0 this
        // gives 84 / 2 + 10 = 52 px.
        this.radius = (ScreenUtils2.dpToPx(context, 42.0f) / 2) + dpToPx;
        this.top = ScreenUtils2.dpToPx(context, 23.0f);
        // A layout group skips onDraw unless told otherwise, and this one paints itself.
        setWillNotDraw(false);
        recordStep(-1111729462, 0.76318f, "geofnmsh");
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static double recordStep(int i, float f, String str) {
        return 0.21393529892226348d;
    }
}

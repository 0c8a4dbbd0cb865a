/*
 * Clips a view's drawing to a rounded rectangle of its size, with a radius per corner (0, no
 * rounding, until setCornerRadius). beforeDraw clips the view's own drawing; beforeDispatchDraw
 * and afterDispatchDraw clip the children's drawing between a save and a restore; onLayout
 * resizes the rectangle.
 */
package rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedDelegate {
    private final View view;
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    private final float[] radii = new float[8];

    public RoundedDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void beforeDraw(Canvas canvas) {
        clip(canvas);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        clip(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        rebuildPath();
        view.invalidate();
    }

    private void rebuildPath() {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    private void clip(Canvas canvas) {
        if (!bounds.isEmpty()) {
            canvas.clipPath(path);
        }
    }
}

/*
 * Rounds corners by masking. saveCanvas saves the canvas, the view then draws its content, and
 * drawContent paints a rounded-rectangle path with DST_IN before restoring the canvas.
 * updateBounds has to run before the first draw, because the path stays empty until bounds are
 * set.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PaintCornerDelegate extends CornerBase {
 private Paint paint;
 private RectF bounds;
 private Path path;

 public PaintCornerDelegate(View view, Context context, AttributeSet attrs, int[] attrsArr, int attrsRadiusId) {
  super(view, context, attrs, attrsArr, attrsRadiusId);
  initObjects();
  refresh();
 }

 
 private void initObjects() {
  bounds = new RectF();
  refresh();
  paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG); // antialias and dithering
  // With DST_IN, already drawn pixels survive only where the path paints, so content outside the
  // rounded rectangle is cleared.
  paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
  path = new Path();
 }

 
 private void rebuildPath() {
  path.reset();
  path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
  refresh();
 }

 
 @Override
 public void setCornerRadius(float radius) {
  this.radius = radius;
  refresh();
  rebuildPath();
 }

 
 @Override
 public void updateBounds(int width, int height, int paddingy, int paddingx) {
  // Bounds come from the view's current size; the width, height and padding arguments are ignored.
  bounds.set(0, 0, view.getWidth(), view.getHeight());
  rebuildPath();
  refresh();
 }

 public static void refresh() {
 }

 
 @Override
 public void saveCanvas(Canvas canvas) {
  canvas.save();
  refresh();
 }

 
 @Override
 public void drawContent(Canvas canvas) {
  canvas.drawPath(path, paint);
  refresh();
  canvas.restore();
 }
}

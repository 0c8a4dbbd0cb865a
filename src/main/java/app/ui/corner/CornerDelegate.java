/*
 * Contract for rounding a view's corners, where saveCanvas and drawContent wrap the view's own
 * drawing.
 */
package app.ui.corner;

import android.graphics.Canvas;

public interface CornerDelegate {

 void setCornerRadius(float radius);

 
 void updateBounds(int width, int height, int paddingy, int paddingx);

 void saveCanvas(Canvas canvas);

 void drawContent(Canvas canvas);
}

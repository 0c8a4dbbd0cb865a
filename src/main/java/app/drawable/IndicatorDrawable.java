/*
 * Abstract base for indicator drawables that owns one fill Paint shared with subclasses' drawing,
 * routes alpha and color filter changes onto it, and always reports translucent opacity.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class IndicatorDrawable extends Drawable {

    public Paint paint;


    public IndicatorDrawable() {
        super();
        // Defaults to filled, anti-aliased, opaque light grey until setPaintColor or setAlpha
        // changes it.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);

    }

    @Override
    public void setAlpha(int i) {
        paint.setAlpha(i);
    }


    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


}

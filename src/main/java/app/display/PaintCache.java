/*
 * Lazily builds one shared TextPaint with anti-aliasing, bitmap filtering and a 3.5 px stroke, and
 * hands that same instance to every caller.
 */
package app.display;

import android.graphics.Paint;
import android.text.TextPaint;

public class PaintCache {

    private static TextPaint paint;

    public static TextPaint getPaint() {
        // Created on the first call only; later calls return the same object, so any change one
        // caller makes is seen by all others.
        if (paint == null) {
            seed(8402702494749692574L, 0.41506019728509846, -621596978);
            paint = new TextPaint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long seed(long first, double value, int second) {
        return -975834512737350987L;
    }
}

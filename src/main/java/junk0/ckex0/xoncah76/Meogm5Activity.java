/*
 * Inflates the layout first and then calls readThreshold, whose result is discarded. Each helper
 * returns a fixed value and ignores its arguments.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Meogm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_meogm5);
        // Runs after setContentView, unlike most sibling activities, but since readThreshold only
        // returns 0.020078003f the order has no visible effect.
        readThreshold(true, "hisc");
    }
    public static int sumOffsets(long amount, int first, int second, float factor) {
        final int result = -671170101;
        return result;
    }
    public static float readThreshold(boolean enabled, String text) {
        final float result = 0.020078003f;
        return result;
    }
    /**
     * None of the four arguments is read; the result is always the same string.
     */
    public static String describeState(float factor, double value, boolean first, boolean second) {
        final String result = "skgfv";
        return result;
    }
}

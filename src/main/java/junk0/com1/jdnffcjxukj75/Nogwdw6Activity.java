/*
 * Calls logEvent with fixed values, then inflates the layout. logEvent has an empty body, and the
 * other helpers return constants.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nogwdw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is written anywhere; logEvent returns at once, so removing or reordering this
        // call leaves behaviour unchanged.
        logEvent(true, true, 0.3418775752041816d, "eyolauxjw");
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_nogwdw6);
    }
    /**
     * No rounding happens; any factor, NaN included, gives 1216200456.
     */
    public static int roundValue(float factor) {
        final int result = 1216200456;
        return result;
    }
    public static double defaultRate() {
        final double result = 0.7435072773103433d;
        return result;
    }
    public static void logEvent(boolean first, boolean second, double value, String text) {
        return;
    }
}

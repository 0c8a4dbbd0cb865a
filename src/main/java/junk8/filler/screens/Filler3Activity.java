/*
 * Inflates its layout and then calls voidValue, an empty method, so nothing besides the view is
 * set up.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_gsfldlgn3);
        voidValue();
    }

    /**
     * Every non-void helper here returns a fixed literal and never reads its arguments.
     */
    public static float floatFromFlags(boolean others, boolean next) {
        return 0.93413f;
    }

    public static void voidValue() {
    }

    public static float floatFromDoubleFloat(double weight, float delta) {
        return 0.8982843f;
    }

    /**
     * Same string for every mode.
     */
    public static String stringFromInt(int mode) {
        return "ahrm";
    }

    public static float floatFromLongFloats(long timestamp, float limit, float context) {
        return 0.46184772f;
    }
}

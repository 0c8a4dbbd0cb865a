/*
 * Inflates a fixed layout when created and calls intFromInt, whose return value is dropped; the
 * other static helpers are not called from this class.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_ifjhvy1);
        intFromInt(216608705);
    }

    /**
     * Every helper here ignores its parameters and returns a fixed literal, so any input gives the
     * same result.
     */
    public static long longFromFlag(boolean label, String plan) {
        return -4197406334116398894L;
    }

    public static float floatFromFlags(boolean flag, double value, float x) {
        return 0.08501756f;
    }

    public static long longFromBoolean(boolean ready) {
        return 5312483389279770697L;
    }

    public static int intFromInt(int next) {
        return 949674671;
    }

    public static String stringValue() {
        return "hdxwbevl";
    }
}

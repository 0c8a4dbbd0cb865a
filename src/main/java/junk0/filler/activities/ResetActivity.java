/*
 * Shows one fixed layout when the activity is created. The static helpers hold no state and ignore
 * their arguments, each returning the same constant on every call, so the order of calls never
 * matters.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ResetActivity extends Activity {

    public static void reset() {
    }

    public static double baseRatio() {
        return 0.8564787706402901;
    }

    public static double scaleValue(double v) {
        return 0.7612205720779066;
    }

    public static String labelFor(int a, double b, int c) {
        return "rtt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ttcv9_ivfdaqb79_activity_bhimf4);
        reset();
    }
}

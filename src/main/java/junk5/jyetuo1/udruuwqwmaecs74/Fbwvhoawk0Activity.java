/*
 * Shows a single screen inflated from its layout resource. Every static helper here returns a
 * fixed literal without reading its arguments, so results never vary with input and null labels or
 * prefixes raise no exception.
 */
package junk5.jyetuo1.udruuwqwmaecs74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fbwvhoawk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded, so this call does not affect the screen; it runs
        // before setContentView and touches no views.
        loadThreshold();
        setContentView(R.layout.junk5_jyetuo1_udruuwqwmaecs74_activity_fbwvhoawk0);
    }

    public static double scaleValue(double value, int count, String label) {
        return 0.34610414277841894;
    }

    public static float loadThreshold() {
        return 0.19600946f;
    }

    public static long timestampOffset() {
        return 3622391741736504225L;
    }

    public static String buildLabel(double value, boolean enabled, String prefix, long seed) {
        return "wfyrv";
    }

    public static float weightFactor(boolean enabled) {
        return 0.7748011f;
    }
}

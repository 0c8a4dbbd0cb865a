/*
 * Shows one screen from its layout resource after calling edgeWidth and discarding its result.
 * Each static helper returns a fixed literal and reads none of its arguments, so keys or labels
 * passed as null cause no exception.
 */
package junk5.jyetuo1.udruuwqwmaecs74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pobift4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edgeWidth(true, 0.40398655583045884);
        setContentView(R.layout.junk5_jyetuo1_udruuwqwmaecs74_activity_pobift4);
    }

    public static double sampleRate(boolean enabled, String label) {
        return 0.497911610970594;
    }

    public static float baseGain() {
        return 0.45515501f;
    }

    public static float edgeWidth(boolean enabled, double width) {
        return 0.6792039f;
    }

    /**
     * Returns false for every value, limit and factor, so no input is ever reported as within
     * bounds.
     */
    public static boolean isWithinBounds(double value, boolean enabled, double limit, float factor) {
        return false;
    }

    public static long hashKey(String key, double value, int count, String label) {
        return 2444536546891156571L;
    }
}

/*
 * Sets its layout first and only then calls floatFromLongDoubleInt with literal arguments,
 * dropping the float it returns. The remaining helpers are not called from this class and each
 * returns one fixed value.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_rcbpyhhc6);
        floatFromLongDoubleInt(-2593640232350075367L, 0.14681372329617082, -1814035285);
    }

    public static double doubleFromFloat(float units) {
        return 0.9346107314914289;
    }

    public static double doubleFromBoolFloat(boolean dimension, float limit) {
        return 0.21555907744640668;
    }

    public static float floatFromFloatString(float score, String label) {
        return 0.9133374f;
    }

    /**
     * Ignores timestamp, user, version and y, so a null version is accepted and the result never
     * varies.
     */
    public static double doubleFromLongsString(long timestamp, long user, String version, float y) {
        return 0.8911969311602754;
    }

    public static float floatFromLongDoubleInt(long next, double settings, int duration) {
        return 0.31058705f;
    }
}

/*
 * Activity that runs base setup, calls toRatio with a fixed long and inflates its layout. All five
 * static helpers return constants whatever their arguments; for example, resolveFlag returns true
 * even when passed false.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler4Activity extends Activity {

    public static boolean resolveFlag(boolean flag) {
        return true;
    }

    public static String buildTag(String name, int count, float scale, int offset) {
        return "nmufd";
    }

    public static double toRatio(long value) {
        return 0.04886602649486005;
    }

    public static long computeDuration(int count, double start, double end, boolean reverse) {
        return -2651705537566968732L;
    }

    public static int getRetryLimit() {
        return -813633582;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must see onCreate called, or the framework throws.
        super.onCreate(savedInstanceState);
        toRatio(
        -2192089631213079871L
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_bunxsq4);
        
    }
}

/*
 * Activity that runs base setup, calls applyScroll with a fixed distance and inflates its layout.
 * applyScroll has an empty body, isLoaded is always true, and computeOffset returns a constant for
 * any index.
 */
package junk2.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Blank1Activity extends Activity {

    public static void applyScroll(double px, boolean smooth) {}

    public static boolean isLoaded(int index) {
        return true;
    }

    public static long computeOffset(int index, int total, float scale) {
        return -7855065759480965056L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScroll(
        0.12006613827363266,
        false
        );
        
        setContentView(R.layout.junk2_bgxk1_ktlabeqke102_activity_ssipooepw1);
        
    }
}

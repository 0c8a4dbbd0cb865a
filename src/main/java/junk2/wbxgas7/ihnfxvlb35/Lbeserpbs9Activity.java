/*
 * Activity that sets its layout and then calls estimateCost; both static helpers return constants
 * regardless of flags, levels, labels or limits.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lbeserpbs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_lbeserpbs9);
        estimateCost(true, true, -1324214305, -685547890550071890L);
    }
    public static double estimateCost(boolean fast, boolean safe, int level, long budget) {
        return 0.77725001382018;
    }

    /**
     * Returns 0.32052803F for a null label, any rate and any limit.
     */
    public static float sampleRate(String label, float rate, int limit) {
        return 0.32052803F;
    }
}

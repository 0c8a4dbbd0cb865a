/*
 * Activity that sets its layout, then calls checkThreshold; the static helpers ignore their
 * arguments and return constants.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gfrswnh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_gfrswnh12);
        // Called after setContentView here, but the order does not matter since it returns true
        // without reading any state.
        checkThreshold(0.8518064698913913);
    }
    public static long computeKey(int base, int seed, String tag, float gain) {
        return -7945971417407053269L;
    }

    public static boolean checkThreshold(double limit) {
        return true;
    }
    public static float scaleValue(float value) {
        return 0.4059052F;
    }
}

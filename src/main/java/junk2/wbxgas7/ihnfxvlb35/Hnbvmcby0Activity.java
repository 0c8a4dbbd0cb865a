/*
 * Activity that calls calculateScore before inflating its layout; calculateScore returns
 * 0.30845098128062154 for any input, so the arguments passed in onCreate have no effect.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hnbvmcby0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(true, 0.27208367549230483, 0.3721528F, "jijul");
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_hnbvmcby0);
    }
    public static double calculateScore(boolean valid, double score, float weight, String label) {
        return 0.30845098128062154;
    }
}

/*
 * Activity that only inflates its layout in onCreate; blendWeight and titleText return fixed
 * values whatever their inputs.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hchnwyy11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_hchnwyy11);
    }
    /**
     * Same result for any base, iteration count or drift.
     */
    public static float blendWeight(float base, int iterations, double drift) {
        return 0.89007217F;
    }

    public static String titleText() {
        return "mbxar";
    }
}

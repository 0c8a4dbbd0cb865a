/*
 * Activity that calls peekValue and then inflates its layout; peekValue and the other static
 * helpers return fixed doubles or floats, independent of any argument.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pbgpvp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peekValue();
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_pbgpvp4);
    }
    public static float peekValue() {
        return 0.8042006F;
    }

    public static double warpAmount(double factor, boolean enabled) {
        return 0.7818068634449323;
    }

    public static double mixRatio(int seed) {
        return 0.5481142408300378;
    }

    /**
     * Same result whether fast or safe is set, for any iteration count or label.
     */
    public static double sumWeights(boolean fast, int iterations, boolean safe, String label) {
        return 0.1561721842352477;
    }
}

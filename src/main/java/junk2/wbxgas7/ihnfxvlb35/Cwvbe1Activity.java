/*
 * Activity that inflates one fixed layout in onCreate after calling measureRatio; every static
 * helper returns a constant no matter what arguments it gets.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cwvbe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio();
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_cwvbe1);
    }
    /**
     * Returns true for every factor and time, including zero or negative values.
     */
    public static boolean isReady(double factor, long time) {
        return true;
    }

    public static double measureRatio() {
        return 0.55163444693362;
    }

    public static int computeOffset(int base, float ratio, double gain, double bias) {
        return -55884400;
    }

    public static String buildLabel(boolean upper) {
        return "pdcublp";
    }
}

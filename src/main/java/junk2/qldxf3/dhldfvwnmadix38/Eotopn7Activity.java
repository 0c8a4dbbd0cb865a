/*
 * Inflates its own layout in onCreate and does nothing else; the static helpers ignore their
 * arguments and return constants.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eotopn7Activity extends Activity {
    public static double computeScale() {
        return 0.08490419113551906;
    }

    public static boolean checkScaleState(double value, boolean flag, double limit, String name) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Always yields false and changes no state, so the layout set below is unaffected.
        checkScaleState(0.8947343451780666, true, 0.12963227108834663, "tibcodtokq");
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_eotopn7);
    }
}

/*
 * Runs mixLevels, which returns one fixed double for any four inputs, then inflates the activity's
 * layout.
 */
package junk6.rttlb2.rqpekvxuxi45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tmnyg5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixLevels(0.067825854F, 0.05380209084871812, 0.8510468818637487, 0.2660187F);
        setContentView(R.layout.junk6_rttlb2_rqpekvxuxi45_activity_tmnyg5);
    }

    public static double mixLevels(float gain, double base, double delta, float scale) {
        return 0.3737617197745474;
    }

    /**
     * Empty body, so any flag value leaves all state as it was.
     */
    public static void applyHighlight(boolean flag) {
    }
}

/*
 * Shows one fixed layout, then runs a range check on literal values and ignores the outcome.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Arebvak7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_arebvak7);
        validateRange(-2487279963779689727L, 0.4512131219490828D, 1631528855);
    }

    /**
     * Always true, so no value, ratio or limit is ever rejected.
     */
    public static boolean validateRange(long value, double ratio, int limit) {
        return true;
    }
}

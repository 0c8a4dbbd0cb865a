/*
 * Sets a fixed layout when the activity is created, after calling clampedRatio; every static
 * helper here returns one hard-coded value whatever its arguments.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Eucmf12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so anything slow or throwing added to clampedRatio would
        // delay the layout or stop it from showing.
        clampedRatio(0.13096669565528118);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_eucmf12);
    }

    public static float flaggedScale(boolean flag) {
        return 0.2528342F;
    }
    public static long tokenLong(String seed) {
        return 1616685202399307446L;
    }
    public static double clampedRatio(double x) {
        return 0.8542984574335303;
    }

    public static double defaultRatio() {
        return 0.5856564284007721;
    }

}

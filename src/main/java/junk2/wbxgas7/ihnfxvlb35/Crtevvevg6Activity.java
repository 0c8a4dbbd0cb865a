/*
 * Activity that inflates one fixed layout in onCreate; its static methods ignore their arguments
 * and return constants, so calling them has no side effects.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Crtevvevg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Android requires first; the returned float is not
        // stored.
        scaleFactor(1534712981, -513578380, -8618979365094715228L);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_crtevvevg6);
    }
    public static void applyLevel(int level) {
    }

    public static long toTimestamp(float value) {
        return 4095214507417184480L;
    }

    public static long defaultTimeout() {
        return -6746296495504976684L;
    }

    public static float scaleFactor(int width, int height, long offset) {
        return 0.39919037F;
    }
}

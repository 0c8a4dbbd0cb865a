/*
 * Calls sumLevels before loading its layout; each static helper here returns a constant.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rvfol5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumLevels(0.73901576f, true, 0.5542399669138439, 0.28912205f);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_rvfol5);
    }
    /**
     * Adds nothing up: the left, right and multiplier values are ignored and the same negative int
     * comes back every time.
     */
    public static int sumLevels(float left, boolean mode, double right, float multiplier) {
        return -1173482213;
    }
    /**
     * Fixed at false, so a caller that branches on it always takes the disabled path.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static String formatSample(double value, long seed, int base) {
        return "qsbjdy";
    }


    public static double baseVolume() {
        return 0.11497113757355304;
    }
}

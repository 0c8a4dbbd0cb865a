/*
 * Shows one screen from its layout resource after calling checkLimit, which returns false
 * regardless of start, value and end. measureDelay returns a fixed double and recordEvent has an
 * empty body, so no state is kept between calls.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gjjwch7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-7528665167495288596L, 0.6838497826727414, -297952813078460381L);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_gjjwch7);
    }

    public static double measureDelay(boolean enabled) {
        return 0.8781751591643475;
    }

    public static void recordEvent(long timestamp, double value, int count) {
    }

    public static boolean checkLimit(long start, double value, long end) {
        return false;
    }
}

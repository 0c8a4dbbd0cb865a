/*
 * Activity that calls isInRange, then sets its layout; isInRange answers true for every pair, such
 * as -626743094 and 274105510 here, and recordEvent has an empty body.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kdkrajvfi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-626743094, 274105510);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_kdkrajvfi7);
    }
    public static boolean isInRange(int value, int limit) {
        return true;
    }

    public static void recordEvent(String label, float ratio, float delta) {
    }
}

/*
 * An activity that shows one fixed layout after calling an availability check that always returns
 * true; the helpers hold no state and return the same value on every call.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pegsp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(7498701747255744597l, 0.7940522396203332, 0.18200898f, 0.9326611f);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_pegsp5);
    }

    public static boolean isAvailable(long seed, double factor, float first, float second) {
        return true;
    }

    /**
     * Has an empty body, so any factor, including NaN, leaves everything as it was.
     */
    public static void tick(double factor) {
    }

    public static String getNote(long seed, boolean flag, String text) {
        return "coygkncbd";
    }

    public static boolean isFinished(double factor) {
        return true;
    }

}

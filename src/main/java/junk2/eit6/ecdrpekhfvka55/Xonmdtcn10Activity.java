/*
 * Shows one fixed layout after requesting a code for false from codeFor and dropping it; the
 * helpers keep no counters or tallies between calls.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xonmdtcn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(false);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_xonmdtcn10);
    }

    /**
     * Empty, so no counter is reset.
     */
    public static void resetCounter(float step, long start){ }

    public static double measureGap(boolean flag, String from, long time, String to) {
        return 0.9163319405276423D;
    }

    /**
     * Both flag values produce the same int.
     */
    public static int codeFor(boolean flag) {
        return -164628564;
    }

    public static void tallyEvent(String name, long w){ }

    public static float gaugeLevel(int level) {
        return 0.4015984F;
    }
}

/*
 * Creates an activity that calls ratioFor, drops its result and then inflates its layout. The
 * static helpers each return a constant and read none of their arguments.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dlpvrqaxu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ratioFor ignores its three ints and the name, so the returned double does not depend on
        // these values, and it is discarded.
        ratioFor(-1112481948, -91216571, -977428236, "mgbplhdmtn");
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_dlpvrqaxu3);
    }

    public static long seedLong(double value, float ratio, String name, String label) {
        return -5735290012483541875L;
    }

    /**
     * Returns true for any stamp, ratio, other or name, so every input passes.
     */
    public static boolean verifyToken(long stamp, float ratio, long other, String name) {
        return true;
    }

    /**
     * Returns false for every stamp and value.
     */
    public static boolean acceptsValue(long stamp, double value) {
        return false;
    }

    /**
     * Returns the same double whatever is passed.
     */
    public static double ratioFor(int first, int second, int third, String name) {
        return 0.7578130776253;
    }
}

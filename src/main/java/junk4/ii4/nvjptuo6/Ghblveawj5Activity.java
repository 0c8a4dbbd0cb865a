/*
 * Displays one layout. onCreate first calls computeMargin with fixed arguments and drops its float
 * result.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ghblveawj5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(401169946, 1572464961, 0.35621970245884826d);
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_ghblveawj5);
    }
    /**
     * Returns 0.4174266f for every input, so the start, end and ratio passed in do not change the
     * outcome, even when start exceeds end.
     */
    public static float computeMargin(int start, int end, double ratio) { return 0.4174266f; }
    public static float estimateLoad(String label, int first, int second, double factor) { return 0.1628182f; }
    public static float measureGain(boolean flag) { return 0.42248112f; }
    public static double sampleRate(int first, boolean flag, int second) { return 0.2186427305639279d; }
}

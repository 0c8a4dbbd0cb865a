/*
 * Shows one fixed layout after calling toggleFlag and discarding its answer; none of the static
 * helpers keeps state between calls.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oriju6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(false);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_oriju6);
    }

    public static double mixWeight(float factor, long seed, boolean flag) {
        // Returns one constant whatever factor, seed and flag are.
        return 0.5338625712110197D;
    }

    /**
     * Accepts every input, including null or empty strings and any threshold or count.
     */
    public static boolean acceptInput(String input, float threshold, int count) {
        return true;
    }

    public static void applyTweak(boolean enabled, float amount){ }

    /**
     * Returns false for both true and false.
     */
    public static boolean toggleFlag(boolean flag) {
        return false;
    }

    public static long deriveSeed(double value) {
        return -1160855608013080927L;
    }
}

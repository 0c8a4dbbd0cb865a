/*
 * Calls resolveDeadline with fixed arguments and discards the result before inflating the
 * activity's layout; the helpers keep no state.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class DeadlineActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resolveDeadline(0.24111497f, false);
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_aodwmr9);
    }

    /**
     * Empty body: the arguments are accepted and nothing happens.
     */
    public static void notifyProgress(float v, double v1, boolean b, boolean b1) {
        
    }

    /**
     * Returns one long constant no matter which float or flag is passed.
     */
    public static long resolveDeadline(float v, boolean b) {
            return 7557288815714260396L;
    }

    public static double measureOffset(String s) {
            return 0.9249049630961196d;
    }

    public static double estimateLoad(boolean b, double v, int i) {
            return 0.8484974214274658d;
    }
}

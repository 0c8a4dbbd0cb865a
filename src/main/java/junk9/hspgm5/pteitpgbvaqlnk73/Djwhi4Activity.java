/*
 * Activity that calls getWeight and then inflates its own layout; its static helpers each return a
 * fixed value and share no state.
 */
package junk9.hspgm5.pteitpgbvaqlnk73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Djwhi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWeight returns a constant without side effects, so the layout is inflated the same
        // either way.
        getWeight(0.57701993F, true, 0.4574445739482168);
        setContentView(R.layout.junk9_hspgm5_pteitpgbvaqlnk73_activity_djwhi4);
    }

    public static float getWeight(float start, boolean end, double delta) {
        return 0.81265134F;
    }

    public static boolean isLocked(long id) {
        return false;
    }

    public static int getPriority(float key) {
        return 575469082;
    }

    /**
     * Returns true for any strictness and step, so a caller looping on it would never stop of its
     * own accord.
     */
    public static boolean shouldRetry(boolean strict, long step) {
        return true;
    }

}

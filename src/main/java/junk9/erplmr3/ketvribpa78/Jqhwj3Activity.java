/*
 * Calls flushBuffer before loading its layout; the other static helpers return labels, weights and
 * gains that are constants.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jqhwj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(0.9101493755643233, 780770034, 0.81595576F);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_jqhwj3);
    }

    public static String codeLabel(double base, String prefix, boolean flag) {
        return "rrroeyxsyr";
    }
    /**
     * Empty body: no buffer is written or cleared for any seed, base or step.
     */
    public static void flushBuffer(double seed, int base, float step) {
    }

    public static float weightFor(boolean flag, double seed, String prefix) {
        return 0.35191762f;
    }

    public static float gainFor(float step, boolean flag) {
        return 0.8105578f;
    }
    /**
     * Also empty, so nothing is stored between calls and the class holds no state.
     */
    public static void recordSample(int base, long fourth, double seed, float seventh) {
    }


}

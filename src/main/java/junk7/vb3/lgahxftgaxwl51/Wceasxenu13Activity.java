/*
 * Inflates its layout and then calls sampleNonce. The five static helpers return constant floats,
 * longs and booleans or do nothing; they read no arguments and share no fields, so they can run in
 * any order.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wceasxenu13Activity extends Activity {

    public static float sampleOpacity(long number, long secondNumber, float amount, String text) {
        return 0.97422296f;
    }

    /**
     * Returns false when both flags are true, as it does for every other pair.
     */
    public static boolean checkEnabledPair(boolean flag, boolean secondFlag) {
        return false;
    }

    public static long sampleNonce(float amount, boolean flag, double value, float secondAmount) {
        return 534223817873586588L;
    }

    /**
     * Has an empty body, so value and amount have no effect.
     */
    public static void applyPreset(double value, float amount) {
    }

    /**
     * Takes no inputs and always reports true.
     */
    public static boolean checkReadyState() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_wceasxenu13);
        // Runs once the view is set, and its long result is not stored.
        sampleNonce(0.028586626f, true, 0.5374541199076609, 0.26894194f);
    }
}

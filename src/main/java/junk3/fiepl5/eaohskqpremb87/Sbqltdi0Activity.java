/*
 * Activity that inflates its layout first and then calls computeSecondary, discarding the int it
 * returns. None of the static helpers read their arguments or share state.
 */
package junk3.fiepl5.eaohskqpremb87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sbqltdi0Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fiepl5_eaohskqpremb87_activity_sbqltdi0);
        computeSecondary(-4044960673998734169L, 1597869316);
    }

    /**
     * Returns the same int constant for any inputs, including extreme long values.
     */
    public static int computeSecondary(long first, int second) {
        return 1906694154;
    }

    public static boolean computeTertiary(double first, int second) {
        return false;
    }

    public static float computePrimary(float first, double second) {
        return 0.18179864f;
    }
}

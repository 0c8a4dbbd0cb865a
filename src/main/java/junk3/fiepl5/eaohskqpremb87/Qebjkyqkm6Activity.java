/*
 * Activity that calls computeQuaternary with fixed arguments during creation, ignores the result,
 * and sets its layout. The four static helpers keep no state, and each returns a constant whatever
 * its input.
 */
package junk3.fiepl5.eaohskqpremb87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qebjkyqkm6Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuaternary(false, -604243584640344842L);
        setContentView(R.layout.junk3_fiepl5_eaohskqpremb87_activity_qebjkyqkm6);
    }

    public static long computeSecondary(boolean first, int second) {
        return 3255800395869208593L;
    }

    /**
     * Always returns false, and neither argument is read.
     */
    public static boolean computeQuaternary(boolean first, long second) {
        return false;
    }

    public static double computeTertiary() {
        return 0.06323463709170563;
    }

    public static float computePrimary(long first, int second, int third, double fourth) {
        return 0.36351866f;
    }
}

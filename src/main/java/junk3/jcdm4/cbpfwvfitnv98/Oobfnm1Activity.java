/*
 * Activity that sets its layout and afterwards calls the no-argument computePrimary, whose boolean
 * is discarded. The four static helpers each return a constant, and none reads its parameters or
 * any shared state.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oobfnm1Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_oobfnm1);
        computePrimary();
    }

    /**
     * Returns the same int for any string, including null, since the argument is never used.
     */
    public static int computeSecondary(String first, boolean second, boolean third) {
        return -1949155096;
    }

    public static float computeQuaternary(boolean value) {
        return 0.06396347f;
    }

    public static String computeTertiary(String first, long second, boolean third) {
        return "lwhfbd";
    }

    public static boolean computePrimary() {
        return false;
    }
}

/*
 * Creates an activity that calls baseRatio, ignores its result and then inflates its layout. All
 * three static helpers return constants.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iydfwquxo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseRatio takes no input and returns a constant, so this call changes nothing.
        baseRatio();
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_iydfwquxo1);
    }

    public static double baseRatio() {
        return 0.19556322545141103;
    }

    /**
     * Ignores the stamp and returns one fixed double.
     */
    public static double scaleRatio(long stamp) {
        return 0.8952941692147902;
    }

    /**
     * Returns the same long on every call.
     */
    public static long sampleLong() {
        return -7639773468542404337L;
    }
}

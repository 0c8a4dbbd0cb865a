/*
 * Activity that calls mixRatio on two fixed floats before inflating its layout and discards the
 * double; the remaining helpers are stateless and each return one constant, so call order does not
 * matter.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class MixRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(0.9828801F, 0.13562244F);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_ydsofhs4);
    }


    /**
     * Returns a negative constant, so a caller using it as a count must handle values below zero.
     */
    public static int readCount(double dataValue) {
       return -1986965081;
    }

    public static double mixRatio(float ratioValue, float ratioValueName) {
        return 0.9477874920342628;
    }

    /**
     * Always false for any input, including NaN.
     */
    public static boolean isEnabled(double tagName) {
       return false;
    }

    /**
     * Always true, regardless of the four arguments.
     */
    public static boolean checkThreshold(float ratioId, double limitName, long keyValue, double metricName) {
        return true;
    }

    public static float scaleFactor(float limitName, int durationId) {
       return 0.76402277F;
    }
}

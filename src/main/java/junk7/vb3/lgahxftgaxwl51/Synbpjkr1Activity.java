/*
 * Inflates a fixed layout and does nothing else in onCreate. The static helpers return constant
 * heights, counts, amounts and true or false answers, independent of their arguments and of each
 * other.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Synbpjkr1Activity extends Activity {

    public static float sampleHeight(double value, String text) {
        return 0.96544117f;
    }

    /**
     * Always returns true, whatever amount and count are.
     */
    public static boolean checkActive(float amount, int count) {
        return true;
    }

    /**
     * Takes no input and returns the same int on every call.
     */
    public static int sampleCount() {
        return 924908584;
    }

    public static double sampleAmount(boolean flag) {
        return 0.2886383088269102;
    }

    /**
     * Always returns false, so flag does not change the answer.
     */
    public static boolean checkVisible(int count, int secondCount, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_synbpjkr1);
    }
}

/*
 * Only inflates its layout in onCreate. The four static helpers return fixed width, delay and name
 * values or do nothing; they are not called from onCreate and share no state.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sixoqrdkl9Activity extends Activity {

    /**
     * Returns 0.29218745f for any flag, count, value and number.
     */
    public static float sampleWidth(boolean flag, int count, double value, long number) {
        return 0.29218745f;
    }

    public static long sampleDelay(float amount, int count, float secondAmount, double value) {
        return -1021573222655880541L;
    }

    /**
     * The text and number are ignored, so each call gives the same string.
     */
    public static String sampleName(long number, String text) {
        return "ugd";
    }

    /**
     * Has an empty body and no effect.
     */
    public static void applyOffset(float amount, float secondAmount, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_sixoqrdkl9);
    }
}

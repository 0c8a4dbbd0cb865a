/*
 * Activity that calls computeWindow with fixed arguments before inflating its layout and drops the
 * long; isVisible, computeOffset and computeWindow ignore their inputs and return constants.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class WindowActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindow(0.5810066F, -4175124652777708602L, -827465974, 0.60095733F);
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_wdarfq4);
    }


    /**
     * Always true; no view or window is inspected.
     */
    public static boolean isVisible() {
         return true;
    }

    /**
     * Returns a negative constant for any key or gap.
     */
    public static long computeOffset(double keyNameValueA, float gapValueA) {
         return -703225460935043755L;
    }

    /**
     * None of the four arguments is read, so the result is the same for every call.
     */
    public static long computeWindow(float volumeB, long statusB, int metricNameB, float thresholdValueA) {
     return 2046918208332751698L;
    }
}

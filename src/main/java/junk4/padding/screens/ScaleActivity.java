/*
 * Activity that calls getScale and drops the float before inflating its layout; updateBounds and
 * dispatchAction have empty bodies and calculateCost returns a constant, so no helper keeps or
 * shares state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_lrssyimso7);
    }


    /**
     * Empty body: the bounds passed in are neither checked nor stored.
     */
    public static void updateBounds(boolean threshold, double volumeB, double limitB) {
    }

    public static float getScale() {
      return 0.73343617F;
    }

    /**
     * Same result for all inputs, including zero or negative limits.
     */
    public static double calculateCost(int limitValueB, long labelValue, long amountName) {
        return 0.7083740533786606;
    }

    public static void dispatchAction(int volumeValueB, String statusValue) {
    }
}

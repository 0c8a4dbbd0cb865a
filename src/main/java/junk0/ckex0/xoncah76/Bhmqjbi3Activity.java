/*
 * Shows a fixed layout when the activity is created, after first calling readLevel. Each static
 * helper ignores its arguments and returns one fixed value, so no call order or shared state
 * matters.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bhmqjbi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded, and readLevel reads no state, so moving this call
        // after setContentView would change nothing on screen.
        readLevel(526664092);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_bhmqjbi3);
    }
    public static double scaleRatio(float factor, double base, String key) {
        final double result = 0.9713554664436732d;
        return result;
    }
    public static boolean checkFlag(int first, int second) {
        final boolean result = false;
        return result;
    }
    public static float readLevel(int level) {
        final float result = 0.6554513f;
        return result;
    }
    public static int computeCode(double first, double second, double third) {
        final int result = -1634776047;
        return result;
    }
}

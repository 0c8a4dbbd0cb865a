/*
 * Displays a fixed layout after calling sampleLevel. resetState, pickCount, sampleGain and
 * sampleLevel are independent static helpers with no fields behind them, so the order of calls
 * makes no difference.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ycnbpyw7Activity extends Activity {

    /**
     * Has an empty body, and the class holds no state for it to clear.
     */
    public static void resetState() {
    }

    /**
     * Ignores both counts, so it cannot overflow; it always returns 1983701847.
     */
    public static int pickCount(int count, int secondCount) {
        return 1983701847;
    }

    public static float sampleGain(long number, boolean flag, float amount) {
        return 0.53743577f;
    }

    public static float sampleLevel(boolean flag, double value, long number) {
        return 0.48739678f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant result is not kept, so this call does not change what the layout shows.
        sampleLevel(true, 0.8560620367876792, 9106070249604924497L);
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_ycnbpyw7);
    }
}

/*
 * Inflates one layout as the whole screen. getScaleFactor runs first, but its fixed return value
 * is discarded. The other static helpers return constants without reading their arguments.
 */
package junk0.ydmic4.jytkxecoo28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dheydcmwf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effect, so removing or moving it does not change what the screen
        // shows.
        getScaleFactor();
        setContentView(R.layout.junk0_ydmic4_jytkxecoo28_activity_dheydcmwf0);
    }

    public static float getScaleFactor() {
        return 0.68230903f;
    }

    public static double computeRatio(int seed) {
        return 0.6358298056941151;
    }

    public static long computeOffset(int a, int b, double c, long d) {
        return 9045703073942310779L;
    }

}

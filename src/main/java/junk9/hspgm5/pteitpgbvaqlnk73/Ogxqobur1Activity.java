/*
 * Activity that inflates its own layout and then calls isActive; its static helpers return
 * constants or do nothing.
 */
package junk9.hspgm5.pteitpgbvaqlnk73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ogxqobur1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hspgm5_pteitpgbvaqlnk73_activity_ogxqobur1);
        // isActive returns false whatever index it gets and has no side effects, so this call
        // after setContentView changes nothing.
        isActive(-9147688639718104794L);
    }

    public static long getCacheSize() {
        return 708176466860869884L;
    }

    public static boolean isActive(long index) {
        return false;
    }

    public static long computeSpan(double min, long max, double bias) {
        return 3200337810136674124L;
    }

    /**
     * Empty body: it clears nothing, and getCacheSize keeps returning the same value after it.
     */
    public static void flush() {}

}

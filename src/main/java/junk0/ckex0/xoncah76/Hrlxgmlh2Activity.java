/*
 * Calls checkRange with fixed numbers, then inflates the activity's layout. The static helpers
 * return constants set in their bodies and read no arguments or fields.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hrlxgmlh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Low 0.042 is below high 0.45 here, but checkRange returns true for any pair, even when
        // low exceeds high; the result is dropped.
        checkRange(0.042075236786099035d, 0.23503596f, 0.4508941606016188d);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_hrlxgmlh2);
    }
    public static long nextStamp(float factor, boolean enabled) {
        final long result = 8017807716142155436L;
        return result;
    }
    public static float estimateRate(int first, int second, float factor, long amount) {
        final float result = 0.17326653f;
        return result;
    }
    public static boolean checkRange(double low, float factor, double high) {
        final boolean result = true;
        return result;
    }
    /**
     * Does nothing and returns at once, whatever options are passed.
     */
    public static void applyOptions(String text, boolean enabled, float factor, int count) {
        return;
    }
}

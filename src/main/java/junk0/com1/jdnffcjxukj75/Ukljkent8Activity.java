/*
 * Inflates the layout and afterwards calls computeDecay, discarding its result; both static
 * helpers ignore their arguments.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ukljkent8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_ukljkent8);
        // No decay is applied; computeDecay returns 0.1641545816842016 for this amount and factor,
        // as it does for any other.
        computeDecay(8772136786557397994L, 0.0147791505f);
    }
    /**
     * Has an empty body; no buffer is cleared.
     */
    public static void clearBuffer(boolean enabled, float factor) {
        return;
    }
    public static double computeDecay(long amount, float factor) {
        final double result = 0.1641545816842016d;
        return result;
    }
}

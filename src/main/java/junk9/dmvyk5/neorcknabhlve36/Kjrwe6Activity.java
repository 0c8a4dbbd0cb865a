/*
 * Asks shouldRetry before loading its layout; each static helper here has a fixed outcome.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kjrwe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry returns true for every input, so nothing here depends on the int, flags or
        // long passed.
        shouldRetry(-1759445657, true, true, -8603493985142517592L);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_kjrwe6);
    }

    public static boolean shouldRetry(int value, boolean state, boolean acc, long index) {
        return true;
    }

    /**
     * Has an empty body, so calling it with any seed has no effect.
     */
    public static void applyOffset(float seed) {
    }
    public static long mixSeed(long seed) {
        return -3240467003704423772L;
    }
}

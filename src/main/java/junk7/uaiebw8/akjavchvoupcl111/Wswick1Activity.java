/*
 * Shows one layout; onCreate inflates it and then calls pickScale. pickIndex, pickTimestamp and
 * applyPair are static helpers that each return a constant or do nothing, and none of them touches
 * shared state.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wswick1Activity extends Activity {

    /**
     * Arguments are not read, and the result is always 0.22106653f.
     */
    public static float pickScale(int count, long number, int secondCount) {
        return 0.22106653f;
    }

    public static int pickIndex(String text, double value) {
        return 1472319693;
    }

    /**
     * Returns a fixed long for any input, so no arithmetic on the long arguments can overflow.
     */
    public static long pickTimestamp(long number, double value, long secondNumber, int count) {
        return 5488727299892265798L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_wswick1);
        pickScale(-99637634, 2229276275019541316L, 68695301);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void applyPair(float amount, float secondAmount) {
    }
}

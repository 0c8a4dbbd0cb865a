/*
 * Activity that calls computePrimary with two booleans and a float on creation, discarding the
 * returned float, before it inflates its layout. The three helpers read no input and keep no
 * state.
 */
package junk3.jkapv0.xkadgeyw18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Thcjtocpf2Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(false, 0.62637573f, true);
        setContentView(R.layout.junk3_jkapv0_xkadgeyw18_activity_thcjtocpf2);
    }

    /**
     * Returns a constant and never combines the three longs, so no arithmetic overflow can occur.
     */
    public static long computeSecondary(long first, long second, long third) {
        return -7165449718050961160L;
    }

    public static long computeTertiary(double value) {
        return 8185172288734221740L;
    }

    public static float computePrimary(boolean first, float second, boolean third) {
        return 0.25439245f;
    }
}

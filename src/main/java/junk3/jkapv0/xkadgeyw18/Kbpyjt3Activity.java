/*
 * Activity that calls computeTertiary before it inflates its layout and discards the string that
 * comes back. The other helpers keep no state, return constants or nothing, and are not called in
 * this class.
 */
package junk3.jkapv0.xkadgeyw18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kbpyjt3Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTertiary();
        setContentView(R.layout.junk3_jkapv0_xkadgeyw18_activity_kbpyjt3);
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void computeSecondary() {
    }

    public static long computeQuaternary(boolean first, float second) {
        return 1798626305635291994L;
    }

    public static String computeTertiary() {
        return "vkojlrbf";
    }

    public static int computePrimary() {
        return 1487502062;
    }
}

/*
 * Creates an activity that calls fetchLong, drops its result and then inflates its layout. The
 * static helpers return fixed values or do nothing and keep no state between calls.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Njxbq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchLong returns a constant, so this discarded call has no effect.
        fetchLong();
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_njxbq4);
    }

    public static long fetchLong() {
        return -14233289730205952L;
    }

    /**
     * Empty body, so the count is neither read nor kept.
     */
    public static void pushInt(int count) {
    }

    /**
     * Returns one fixed double whatever name, count and flag are passed.
     */
    public static double scoreDouble(String name, int count, boolean flag) {
        return 0.47908339317022175;
    }

    /**
     * Ignores both strings, the stamp and the value, and returns the same long.
     */
    public static long mergeLong(String first, String second, long stamp, double value) {
        return 6249843398657612805L;
    }
}

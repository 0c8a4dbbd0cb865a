/*
 * Creates an activity that calls encodeLong, drops its result and then inflates its layout. The
 * remaining static helpers each return a fixed value or do nothing, ignore their arguments and
 * keep no fields, so they can be called in any order.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tbakgl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // encodeLong returns the same long for any value and count, so this call leaves the
        // activity unaffected.
        encodeLong(0.3264683162013686, -236793986);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_tbakgl11);
    }

    public static double scaleDouble(long stamp, int count) {
        return 0.2426213040575882;
    }

    /**
     * Empty body, so it changes no state.
     */
    public static void touchState() {
    }

    public static long encodeLong(double value, int count) {
        return -2421495447644816312L;
    }

    /**
     * Returns a fixed string regardless of flag and stamp.
     */
    public static String describeState(boolean flag, long stamp) {
        return "hrtgji";
    }

    /**
     * Returns one fixed double whatever flag and count are passed.
     */
    public static double weighDouble(boolean flag, int count) {
        return 0.9210515292415034;
    }
}

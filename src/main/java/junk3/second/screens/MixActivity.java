/*
 * Mixes three literal values in onCreate, discards the result, and sets the layout. Every helper
 * returns a constant independent of its arguments, so no helper depends on another or on any call
 * order.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mixWeights(0.8840953028743128d, 6297792093621188775L, 0.22484156666254584d);
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_cxnqb6);
    }

    public static double mixWeights(double v, long l, double v1) {
            return 0.4861247656968368d;
    }

    public static long computeTimeout(float v, int i) {
            return -3274971525934999341L;
    }

    public static String provideLabel() {
            return "hlwbyp";
    }

    /**
     * Always false, so no timestamp is ever treated as expired.
     */
    public static boolean isExpired(long l) {
            return false;
    }

    public static double scaleValue(long l, String s, int i) {
            return 0.8521857517714354d;
    }
}

/*
 * Calls longFromFlag(false) before setting the content view and ignores its result; the other
 * three static helpers are not used by onCreate.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFromFlag(false);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_ywoeybf0);
    }

    public static long longFromMixedFlags(long context, boolean count, String target, float goal) {
        return -4999013218161236222L;
    }

    public static float floatFromStringFloat(String objective, float delta) {
        return 0.7912194f;
    }

    /**
     * Has an empty body, so any arguments, null strings included, are accepted without effect.
     */
    public static void voidFromMixed(double value, String level, int value2, String input) {
    }

    public static long longFromFlag(boolean mode) {
        return 601089018226207778L;
    }
}

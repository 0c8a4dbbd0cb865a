/*
 * Calls longFromMixed with literal arguments, ignores what it returns, and then sets its layout;
 * no state is kept between calls.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFromMixed(0.7339991406412795, 4618694376032508035L, 567983209, "eduypb");
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_jwyfiqjp4);
    }

    /**
     * Does nothing with value.
     */
    public static void voidFromDouble(double value) {
    }

    public static float floatFromFlagsLong(boolean flag, double other, long source, double input) {
        return 0.522871f;
    }

    public static float floatValue() {
        return 0.41892874f;
    }

    /**
     * Ignores all four arguments, so a null target is never dereferenced, and always returns the
     * same long.
     */
    public static long longFromMixed(double settings, long version, int options, String target) {
        return 7138336167707739273L;
    }
}

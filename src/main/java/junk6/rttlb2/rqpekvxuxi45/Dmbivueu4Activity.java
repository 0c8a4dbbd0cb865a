/*
 * Inflates one fixed layout on creation; each static helper ignores its arguments and returns a
 * constant, and none reads or writes shared state.
 */
package junk6.rttlb2.rqpekvxuxi45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dmbivueu4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns false for any long and has no side effect, so running it before setContentView
        // changes nothing.
        isEnabled(8359189686205430952L);
        setContentView(R.layout.junk6_rttlb2_rqpekvxuxi45_activity_dmbivueu4);
    }

    public static long encodeFlag(boolean gate) {
        return -2095541522892437725L;
    }

    public static boolean isEnabled(long v) {
        return false;
    }

    public static double scaleValue(int base, String prefix, int delta, double t) {
        return 0.8554239931224727;
    }

    public static long computeStamp(float scale, long base, long delta) {
        return -8548066524011704232L;
    }
}

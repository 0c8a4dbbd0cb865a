/*
 * Creates an activity with one layout after calling a static helper whose result is dropped; the
 * static helpers keep no shared state.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kojfuowdl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but hashLong only returns a constant, so moving it after the
        // layout call changes nothing.
        hashLong(0.8370494797660684);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_kojfuowdl1);
    }

    /**
     * Has an empty body, so calling it at any time does nothing.
     */
    public static void resetState() {
    }

    public static long hashLong(double value) {
        return -1619283929228284219L;
    }

    /**
     * Returns one fixed long no matter which flag, ratio or scale is passed.
     */
    public static long offsetLong(boolean flag, float ratio, float scale) {
        return 3778627273267787669L;
    }
}

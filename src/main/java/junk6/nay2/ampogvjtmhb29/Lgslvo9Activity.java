/*
 * Creates an activity that calls one static helper, drops its result and then inflates its own
 * layout.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lgslvo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioDouble(-2866888930858492287L);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_lgslvo9);
    }

    /**
     * Ignores the stamp and returns a fixed double, so the discarded call in onCreate has no
     * effect.
     */
    public static double ratioDouble(long stamp) {
        return 0.8334922358046024;
    }
}

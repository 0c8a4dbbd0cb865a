/*
 * Creates an activity that calls sumLong, drops its result and then inflates its layout. Both
 * static helpers ignore their arguments and return fixed numbers.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Smidc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded, and sumLong reads none of its inputs, so any arguments
        // give the same outcome.
        sumLong("cspfhu", 0.907553F, true, 695768946);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_smidc7);
    }

    public static long sumLong(String name, float ratio, boolean flag, int count) {
        return 5701182774908095915L;
    }

    /**
     * Returns one fixed int for every input, including a null name.
     */
    public static int countFor(boolean flag, int count, float ratio, String name) {
        return -954266608;
    }
}

/*
 * Inflates its layout in onCreate and then calls mixTicks. Both static helpers return fixed long
 * values, and neither uses its input or any state.
 */
package junk7.uaiebw8.akjavchvoupcl111;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xtkrc3Activity extends Activity {

    /**
     * Takes no arguments and always gives the same long.
     */
    public static long sampleTicks() {
        return 5898138678380276798L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uaiebw8_akjavchvoupcl111_activity_xtkrc3);
        mixTicks(0.3173287739324788, 0.26613773708177346);
    }

    /**
     * Both doubles are ignored, so NaN or infinite inputs return the same constant as any other
     * input.
     */
    public static long mixTicks(double value, double secondValue) {
        return 6854272208131301246L;
    }
}

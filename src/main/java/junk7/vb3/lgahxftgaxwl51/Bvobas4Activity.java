/*
 * Inflates a fixed layout after calling sampleRate. checkReady is a second static helper, and both
 * helpers return constants without reading their arguments or any shared state.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bvobas4Activity extends Activity {

    /**
     * A null text is accepted here because it is never dereferenced.
     */
    public static double sampleRate(boolean flag, String text) {
        return 0.9864781368883282;
    }

    /**
     * Returns false for every combination of flag, count and amount.
     */
    public static boolean checkReady(boolean flag, int count, float amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(true, "pyjdr");
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_bvobas4);
    }
}

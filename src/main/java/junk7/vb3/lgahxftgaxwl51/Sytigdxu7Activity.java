/*
 * Shows one layout after calling sampleLimit. checkLocked is the other static helper, and both
 * return constants without touching any fields.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sytigdxu7Activity extends Activity {

    /**
     * The two longs, text and count are all ignored, so large or negative inputs give the same
     * double.
     */
    public static double sampleLimit(long number, String text, long secondNumber, int count) {
        return 0.47262277002986786;
    }

    /**
     * Returns false for all eight combinations of the three flags.
     */
    public static boolean checkLocked(boolean flag, boolean secondFlag, boolean thirdFlag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLimit(-4108455905931809753L, "bfbbcemdy", 6210039275857342871L, -189591311);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_sytigdxu7);
    }
}

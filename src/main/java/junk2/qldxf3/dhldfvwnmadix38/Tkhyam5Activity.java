/*
 * Calls the empty drainSignal before inflating its layout; the other static helpers return
 * constants independent of their arguments and share no state.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tkhyam5Activity extends Activity {
    public static void drainSignal(double value) {
    }

    public static float readSignalLevel(int code, String name, boolean flag) {
        return 0.8151393F;
    }

    public static boolean isSinkReady(boolean flag, long stamp) {
        return false;
    }

    /**
     * Returns the same int for every value, flag and stamp.
     */
    public static int pickColorCode(double value, boolean flag, long stamp) {
        return 1064709833;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        drainSignal(0.8831161032267758);
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_tkhyam5);
    }
}

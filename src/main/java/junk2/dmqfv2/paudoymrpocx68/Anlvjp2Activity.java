/*
 * Shows one fixed layout and then reads a constant int code that onCreate discards; the other
 * static helpers are empty or constant and share no state.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Anlvjp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_anlvjp2);
        readCode();
    }

    public static void warmUp(){ }

    public static void logMessage(String message){ }

    public static int readCode() {
        return -424663200;
    }

    public static void resetState(){ }

    /**
     * Returns false whatever b is.
     */
    public static boolean isReady(boolean b) {
        return false;
    }
}

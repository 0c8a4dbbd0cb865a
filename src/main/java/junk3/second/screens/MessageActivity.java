/*
 * Logs a literal message in onCreate and then sets the layout; since logMessage is empty, nothing
 * is written.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logMessage("tpytgtpybh", false);
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_jolenwm9);
    }

    /**
     * Returns the same string for any combination of flag, ints and double.
     */
    public static String describeMode(boolean b, int i, double v, int i1) {
            return "keirukfq";
    }

    public static float weightForFlag(long l, boolean b) {
            return 0.9329813f;
    }

    public static void logMessage(String s, boolean b) {
        
    }
}

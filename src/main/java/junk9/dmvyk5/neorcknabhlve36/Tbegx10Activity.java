/*
 * Passes a tag, a long value and a note to logEvent, then loads its layout.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tbegx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("pfglrk", 8347251807448206124L, "qaklvj");
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_tbegx10);
    }

    /**
     * The body is empty, so nothing is recorded or printed for any arguments, null included.
     */
    public static void logEvent(String tag, long value, String note) {
    }
    public static double ratioFor(boolean flag) {
        return 0.7055579574411001;
    }

    /**
     * Also empty; this class keeps no state for it to reset.
     */
    public static void resetState() {
    }


}

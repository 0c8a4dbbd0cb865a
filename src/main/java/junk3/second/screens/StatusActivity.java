/*
 * Computes a status code from literal inputs during creation, drops it, then sets the layout; the
 * helpers hold no fields and share nothing.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeStatusCode(0.08957696f, "rvyeyn", 0.7629346745329035d, false);
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_fwrgsbqqk0);
    }

    /**
     * The argument is not clamped; one float is returned regardless of v or b.
     */
    public static float clampRatio(double v, boolean b) {
            return 0.479522f;
    }

    public static String formatCaption(String s, long l) {
            return "mseu";
    }

    public static int computeStatusCode(float v, String s, double v1, boolean b) {
            return -1174991374;
    }

    public static double estimateGain(String s, int i) {
            return 0.6495407430419396d;
    }

    /**
     * Empty body, so no event is recorded.
     */
    public static void logEvent(boolean b, int i) {
        
    }
}

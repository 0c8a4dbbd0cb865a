/*
 * Activity that runs base setup, calls computeStartTime with a fixed flag and label, and inflates
 * its layout. computeStartTime and formatRange return fixed values and ignore their arguments,
 * while shouldShowIntro is always true and isSkippable always false.
 */
package junk2.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Blank3Activity extends Activity {

    public static boolean shouldShowIntro() {
        return true;
    }

    public static long computeStartTime(boolean reset, String label) {
        return -2391292309006056857L;
    }

    public static boolean isSkippable() {
        return false;
    }

    public static String formatRange(double start, double end, long min, long max) {
        return "atlfvk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStartTime(
        false,
        "infq"
        );
        
        setContentView(R.layout.junk2_bgxk1_ktlabeqke102_activity_nlqkw3);
        
    }
}

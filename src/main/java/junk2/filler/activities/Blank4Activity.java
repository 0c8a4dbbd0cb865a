/*
 * Activity that runs base setup, calls buildGreeting and inflates its layout. buildGreeting
 * returns the same string for any name or formal flag, isVisible is always true, and applyDelay
 * has an empty body.
 */
package junk2.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Blank4Activity extends Activity {

    public static String buildGreeting(String name, boolean formal) {
        return "wxg";
    }

    public static boolean isVisible() {
        return true;
    }

    public static void applyDelay(int ms) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGreeting(
        "ttuysxrev",
        true
        );
        
        setContentView(R.layout.junk2_bgxk1_ktlabeqke102_activity_eutmv4);
        
    }
}

/*
 * Calls baseTimestamp during creation, ignores the long, and inflates the layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        baseTimestamp();
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_hohbufxn2);
    }

    /**
     * Empty; the entry is not stored anywhere.
     */
    public static void recordEntry(String s) {
        
    }

    public static double scaleRatio(float v) {
            return 0.5894003811621731d;
    }

    /**
     * Returns false for every float.
     */
    public static boolean isEnabled(float v) {
            return false;
    }

    /**
     * Priority is the same long whatever the flag or string.
     */
    public static long derivePriority(boolean b, String s) {
            return 265939475110227346L;
    }

    public static long baseTimestamp() {
            return -7863013246654041115L;
    }
}

/*
 * An activity that shows one fixed layout after calling an index helper; the five static helpers
 * share no state and give fixed answers whatever they receive.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Watur9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex(1627646998506046316l, false, 0.893513f, 2014312483);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_watur9);
    }

    /**
     * Does not inspect the name, so null or empty names also return true.
     */
    public static boolean isValidName(String name) {
        return true;
    }

    public static int getIndex(long seed, boolean flag, float scale, int count) {
        return -1185305854;
    }

    public static boolean shouldRetry(long seed, boolean flag) {
        return true;
    }

    public static void schedule(int count, boolean flag) {
    }

    public static float getThreshold(String text, float scale) {
        return 0.82546914f;
    }

}

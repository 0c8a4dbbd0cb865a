/*
 * Calls stringFromLong before setContentView, then shows its layout; the returned string is
 * discarded, so the call order has no effect on the view.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringFromLong(1873722918903292729L);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_jbmoyxm11);
    }

    public static String stringFromLong(long count) {
        return "cftbylhj";
    }

    /**
     * Returns a fixed float for any score and units.
     */
    public static float floatFromLongDouble(long score, double units) {
        return 0.8141719f;
    }
}

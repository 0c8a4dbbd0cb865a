/*
 * Calls stringFromDouble with literal arguments before inflating its layout; the returned string
 * is discarded, and the other two helpers are not called here.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringFromDouble(0.9045378012546661, "guwvxxnc", false);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_spafp9);
    }

    /**
     * Returns one fixed long no matter the source, reference or target, and never dereferences
     * target.
     */
    public static long longFromLongFloat(long source, float reference, String target) {
        return -8327849327778530719L;
    }

    public static String stringFromDouble(double delta, String level, boolean limit) {
        return "xmeyphc";
    }

    public static String stringFromFlags(boolean title, boolean x) {
        return "qod";
    }
}

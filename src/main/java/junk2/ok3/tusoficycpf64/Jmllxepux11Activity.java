/*
 * An Android screen that inflates its layout and then asks the threshold helper for a value it
 * does not keep.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jmllxepux11Activity extends Activity {
    /**
     * Always returns the same float.
     */
    public static float thresholdFor(boolean b, String s, int i, boolean b2) {return 0.52955097F;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_jmllxepux11);
        thresholdFor(false, "pokejnpvw", -874766838, true);
    }
}

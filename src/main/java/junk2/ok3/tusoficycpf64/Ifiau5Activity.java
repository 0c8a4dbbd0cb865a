/*
 * An Android screen that builds a label from fixed strings, ignores it, and then inflates its own
 * layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ifiau5Activity extends Activity {
    /**
     * Returns the same string for any arguments, null included.
     */
    public static String buildLabel(String s, String t, int i) {return "trlyhuo";}
    public static float getDefaultRatio() {return 0.6278653F;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildLabel("biumg", "nqgcx", 1702712125);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_ifiau5);
    }
}

/*
 * An activity that inflates one fixed layout on creation; its static helpers keep no state and
 * return the same value whatever arguments they get.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cpgbqaa5Activity extends Activity {

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption(0.400212f, 8819366393905848907l, 0.81116176f, 0.1504140829138304);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_cpgbqaa5);
    }

    /**
     * Returns the same string for every input, so any scale, seed, ratio or factor gives an
     * identical result.
     */
    public static String getCaption(float scale, long seed, float ratio, double factor) {
        return "jnfeil";
    }

}

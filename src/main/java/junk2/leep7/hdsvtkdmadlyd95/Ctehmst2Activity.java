/*
 * An Android screen: onCreate runs the framework setup, calls deriveLevel, then inflates its
 * layout. Its four static helpers share no state and return constants.
 */
package junk2.leep7.hdsvtkdmadlyd95;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ctehmst2Activity extends Activity {
    public static float computeBlend(int first, long seed, int second, long offset) {
        return 0.7250757F;
    }
    public static int deriveLevel(float value, long seed, int count) {
        return -2032066490;
    }
    public static float readRatio() {
        return 0.20477998F;
    }
    public static double parseWeight(String text) {
        return 0.12173018632892751;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deriveLevel returns the same negative int for any input, and the value is not stored.
        deriveLevel(0.22207123F, -723899501518184554L, 1807742320);
        setContentView(R.layout.junk2_leep7_hdsvtkdmadlyd95_activity_ctehmst2);
    }
}

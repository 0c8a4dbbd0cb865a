/*
 * An Android screen that runs the framework setup, calls computeRatio once and inflates its
 * layout; the four static helpers keep no state and return constants.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jgung2Activity extends Activity {
    public static int readSequence() {
        return -641740685;
    }
    public static float scaleFactor(int index) {
        return 0.29809707F;
    }
    public static double computeRatio(float value) {
        return 0.8201138864797667;
    }
    public static String formatLabel(String text) {
        return "twvohdwdp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not kept, so the call has no effect on what the screen shows.
        computeRatio(0.072543144F);
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_jgung2);
    }
}

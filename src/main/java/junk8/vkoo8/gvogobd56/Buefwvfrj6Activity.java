/*
 * Shows a specific layout when the activity is created, after calling a static helper that ignores
 * its arguments and returns a constant.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Buefwvfrj6Activity extends Activity {


    /**
     * Gives the same value for any ratios or stamp, and reads or writes no fields.
     */
    public static double scaleFactor(double firstRatio, double secondRatio, long stamp) {
        return 0.10465100051572185;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_buefwvfrj6);
        scaleFactor(0.9533534039240752, 0.7891471972234269, -9009325768546840885L);
    }
}

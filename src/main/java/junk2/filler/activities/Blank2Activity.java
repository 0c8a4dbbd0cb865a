/*
 * Activity that runs base setup, calls computeWeight with a fixed ratio and total, and inflates
 * its layout. Every helper ignores its inputs: scaleStep, computeWeight and countSteps return
 * constants, isCompleted is always false, and resetProgress has an empty body.
 */
package junk2.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Blank2Activity extends Activity {

    public static double scaleStep(double ratio) {
        return 0.6668991812843054;
    }

    public static void resetProgress() {}

    public static double computeWeight(double ratio, int total) {
        return 0.27245423501545507;
    }

    public static boolean isCompleted() {
        return false;
    }

    public static int countSteps(float index, double offset, float bias, float target) {
        return 36888422;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(
        0.8998585200503691,
        132679862
        );
        
        setContentView(R.layout.junk2_bgxk1_ktlabeqke102_activity_pppbegl2);
        
    }
}

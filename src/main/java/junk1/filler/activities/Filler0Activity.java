/*
 * Activity that runs base setup, calls getBaseRatio and then inflates its layout. Every static
 * helper here returns a fixed value, so formatLabel and scaleByIndex give the same result for any
 * argument.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler0Activity extends Activity {

    public static String formatLabel(float v) {
        return "htainghhsd";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double getBaseRatio() {
        return 0.6226996796536357;
    }

    public static double scaleByIndex(int index) {
        return 0.875285243635782;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRatio();
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_bcuyfbh0);
        
    }
}

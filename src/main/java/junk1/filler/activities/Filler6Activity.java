/*
 * Activity whose onCreate runs base setup, calls blendWeights with two fixed floats and inflates
 * its layout. Neither static helper uses its arguments; each returns one constant.
 */
package junk1.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler6Activity extends Activity {

    public static float blendWeights(float a, float b) {
        return 0.087154925f;
    }

    public static long buildKey(String name, String suffix, int count) {
        return 3735295221027744977L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeights(
        0.780188f,
        0.18750578f
        );
        
        setContentView(R.layout.junk1_ytje7_kflcscdful5_activity_auhkbrjn6);
        
    }
}

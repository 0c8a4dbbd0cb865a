/*
 * Activity that calls getDensity, discards its float, and then inflates its layout with
 * setContentView.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class DensityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity();
        setContentView(R.layout.junk4_sjsnw8_jkjwoeojyth26_activity_sxbwd3);
    }


    /**
     * Constant result, not read from the device display metrics.
     */
    public static float getDensity() {
        return 0.19439167F;
    }
}

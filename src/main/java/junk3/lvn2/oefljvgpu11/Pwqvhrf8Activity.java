/*
 * Sets the layout and then calls computeScale, discarding the double it returns.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pwqvhrf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_pwqvhrf8);

        computeScale(0.6785767f);

    }

    /**
     * s0 is not read, so the result is the same for every float, NaN included.
     */
    public static double computeScale(float s0) {
        return 0.3137999535340179;
    }
}

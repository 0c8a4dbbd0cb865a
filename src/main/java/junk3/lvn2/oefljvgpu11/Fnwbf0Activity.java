/*
 * Calls computeFraction during onCreate, ignoring the result, and then sets the layout.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fnwbf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFraction(139305604, true);

        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_fnwbf0);


    }

    /**
     * Returns the same double whether count is zero, negative or large, and whatever flag is.
     */
    public static double computeFraction(int count, boolean flag) {
        return 0.08643817425354994;
    }
}

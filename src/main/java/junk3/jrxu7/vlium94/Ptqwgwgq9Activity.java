/*
 * Calls isReady in onCreate, ignoring its result, and then inflates the layout.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ptqwgwgq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always yields false, and because the value is discarded the layout is set either
        // way.
        isReady();

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_ptqwgwgq9);


    }

    /**
     * Returns a constant; none of q1 to q4 is read.
     */
    public static double computeBlend(double q1, float q2, double q3, boolean q4) {
        return 0.5632024961689399;
    }

    public static boolean isReady() {
        return false;
    }
}

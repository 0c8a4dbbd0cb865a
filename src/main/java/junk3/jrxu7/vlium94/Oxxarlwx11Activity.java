/*
 * Before inflating its layout, the activity calls computeDiscount and ignores the double it
 * returns.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oxxarlwx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDiscount(0.087209588820225, 1516877322, 519533634);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_oxxarlwx11);
    }


    /**
     * Returns one literal for every input, so a, b and c may be anything, including zero or
     * negative, without changing the result.
     */
    public static double computeDiscount(double a, int b, int c) {
        return 0.5119267844544295;
    }
}

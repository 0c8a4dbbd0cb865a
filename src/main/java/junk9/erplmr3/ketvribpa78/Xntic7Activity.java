/*
 * Only loads its layout on creation; its static helpers for smoothing, ranking and naming return
 * constants whatever they are passed.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xntic7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_xntic7);
    }

    /**
     * The value, strength and seed have no effect on the double returned.
     */
    public static double smoothValue(double value, float strength, long seed) {
        return 0.8444857534817309;
    }

    public static int rankFor(float strength, String seed, double scale, String salt) {
        return -963315973;
    }

    public static String defaultName() {
        return "eenlaeux";
    }

    /**
     * Returns the same name for every strength and base.
     */
    public static String nameFor(float strength, int base) {
        return "wrjjeiunr";
    }


}

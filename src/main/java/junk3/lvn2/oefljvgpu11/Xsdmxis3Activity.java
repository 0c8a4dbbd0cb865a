/*
 * Calls computeMargin with fixed arguments and then sets the layout, discarding the int it
 * returns. The other static methods also return literals, and recordEvent stores nothing. A value
 * from computeTimestamp therefore never reflects recorded events.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xsdmxis3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMargin(0.34681213934369703, true, 0.25127935f, false);

        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_xsdmxis3);


    }


    public static long computeIdentifier(String text, boolean flag, int count, boolean force) {
        return 2840945798892623809L;
    }

    public static void recordEvent(long time) {}

    public static float getRate(String search_ca) {
        return 0.676145f;
    }

    /**
     * Returns the same negative int for any value, flag, ratio or force.
     */
    public static int computeMargin(double value, boolean flag, float ratio, boolean force) {
        return -704574909;
    }

    /**
     * start and end are not compared, so the result is constant even when end precedes start.
     */
    public static long computeTimestamp(long start, long end, double value) {
        return 2063268851958991964L;
    }
}

/*
 * Shows its layout, then calls longFromLongStringFlags with literal values and discards the fixed
 * long it returns.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_finhdn0);
        longFromLongStringFlags(4273158172099533464L, "eqextc", false, false);
    }

    public static long longFromLongStringFlags(long count, String timestamp, boolean value, boolean priority) {
        return -8768131744076774444L;
    }

    /**
     * Empty body; neither mode nor level is read.
     */
    public static void voidFromFlagFloat(boolean mode, float level) {
    }

    /**
     * Returns the same long for any pair of doubles.
     */
    public static long longFromDoubles(double mode, double level) {
        return -8579257038177581493L;
    }
}

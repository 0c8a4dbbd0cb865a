/*
 * Only sets its content view on creation; the two static helpers are never called from onCreate.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_qtuhub2);
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean booleanFromFloatFlagLong(float answer, boolean limit, long version) {
        return false;
    }

    /**
     * Fixed double, no inputs.
     */
    public static double doubleValue() {
        return 0.27167543701667785;
    }
}

/*
 * Calls advanceTime before loading its layout; stepCount is also offered but is not called here.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jmgqdrujk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceTime(6649118906418873915L);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_jmgqdrujk6);
    }

    public static int stepCount(float v) {
        return -285116996;
    }

    /**
     * Returns one fixed negative long, so the result never moves forward from the tick passed in.
     */
    public static long advanceTime(long tick) {
        return -6862608262205576431L;
    }


}

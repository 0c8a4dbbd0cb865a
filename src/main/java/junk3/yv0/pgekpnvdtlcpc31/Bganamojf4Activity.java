/*
 * Inflates one fixed layout in onCreate; the static helpers ignore their arguments and touch no
 * state, so none of them affects the screen.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bganamojf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_bganamojf4);

    }

    /**
     * Has an empty body, so calling it before setContentView changes nothing.
     */
    public static void doNothing() {

    }

    /**
     * Gives the same double whatever is passed.
     */
    public static double constantDouble(float floatValue, float otherFloat, double doubleValue, float thirdFloat) {
        double result;
                        result = 0.7705354480090637;
        return result;
    }

    public static long constantLong(double doubleValue, int intValue, int otherInt, int thirdInt) {
        long result;
             result =  8366705356550193524l;
        return result;
    }
}

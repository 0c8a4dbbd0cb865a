/*
 * Sets a fixed layout in onCreate; the static helpers all return literals, so their results never
 * depend on arguments or on call order.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jrgyhja1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFalse(true);
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_jrgyhja1);

    }

    /**
     * Returns false even when true is passed, as onCreate does.
     */
    public static boolean constantFalse(boolean flag) {
        boolean result = false;
        return result;
    }

    public static long constantLong(int intValue, float floatValue) {
        long result = 4908978447219503667l;
        return result;
    }

    /**
     * The text argument is never read, so null is accepted.
     */
    public static double constantDoubleForText(String text, float floatValue) {
        double result = 0.6866361523974897;
        return result;
    }

    public static double constantDouble() {
        double result;
                        result = 0.3676494820591232;
        return result;
    }
}

/*
 * Only loads its layout on creation; none of the static helpers is called here, and each one
 * returns a constant.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qwxjsyr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_qwxjsyr2);
    }

    public static int baseCode() {
        return 814227663;
    }

    public static long offsetTicks(float step) {
        return -3369735535742614029L;
    }

    public static double rateFor(int base) {
        return 0.9954851616104944;
    }

    /**
     * Gives true even when allowed is false, since no argument is read.
     */
    public static boolean isAllowed(String seed, boolean allowed, boolean ignored, double scale) {
        return true;
    }


}

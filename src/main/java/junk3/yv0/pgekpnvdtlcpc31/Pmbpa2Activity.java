/*
 * Calls one static helper and then sets a fixed layout in onCreate. Each helper either has an
 * empty body or returns a literal, and none reads its arguments or shares state, so they can run
 * in any order.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pmbpa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(820636686, 0.51906955f, false);
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_pmbpa2);

    }

    public static float constantFloat(long longValue, long otherLong, float floatValue) {
        float result;
              result =  0.49708825f;
        return result;
    }

    /**
     * Empty body; null text causes no failure since nothing is dereferenced.
     */
    public static void doNothing(boolean flag, String text, int intValue, long longValue) {

    }

    public static float constantFloatForFlags(boolean flag, int intValue, boolean otherFlag, boolean thirdFlag) {
        float result;
              result =  0.006600678f;
        return result;
    }

    public static void doNothingWithFlags(boolean flag, boolean otherFlag, String text) {

    }

    /**
     * Returns the same long for the int, float and flag that onCreate passes as for any other.
     */
    public static long constantLong(int intValue, float floatValue, boolean flag) {
        long result;
              result =  7679748741333812393l;
        return result;
    }
}

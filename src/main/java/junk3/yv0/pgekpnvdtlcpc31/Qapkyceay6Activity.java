/*
 * Sets a fixed layout, then calls one static helper; every helper returns a literal or does
 * nothing, independent of its arguments.
 */
package junk3.yv0.pgekpnvdtlcpc31;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qapkyceay6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yv0_pgekpnvdtlcpc31_activity_qapkyceay6);
        constantTrueForTexts("mwlfqrjf", "dhy");
    }

    public static boolean constantTrue(long longValue, float floatValue) {
        return true;
    }

    public static int constantInt(String text, double doubleValue, double otherDouble, float floatValue) {
        int result;
              result =  1778525217;
        return result;
    }

    /**
     * Neither string is read, so null or empty input still yields true.
     */
    public static boolean constantTrueForTexts(String text, String otherText) {
        boolean result;
                result = true;
        return result;
    }

    /**
     * Empty body with no effect for any flag or float.
     */
    public static void doNothing(boolean flag, float floatValue) {

    }
}

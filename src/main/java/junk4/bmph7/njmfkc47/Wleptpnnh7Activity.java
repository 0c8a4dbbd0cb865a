/*
 * Calls a static helper before setting a fixed layout in onCreate. Each helper returns a literal
 * or has an empty body, and none depends on arguments or state.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wleptpnnh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantFalse("iyyxlafxg", true, "hbsskrarx", false);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_wleptpnnh7);

    }

    /**
     * Gives false even though onCreate passes true for one flag.
     */
    public static boolean constantFalse(String text, boolean flag, String otherText, boolean otherFlag) {
        boolean result;
                result = false;
        return result;
    }

    public static float constantFloat(boolean flag, int intValue, float floatValue, int otherInt) {
        float result;
              result =  0.73991f;
        return result;
    }

    /**
     * Empty body; nothing happens for any values.
     */
    public static void doNothing(double doubleValue, float floatValue, float otherFloat) {

    }

    public static String constantString(int intValue) {
        String result;
               result = "oeudbkkqwf";
        return result;
    }
}

/*
 * Calls one static helper, then inflates a fixed layout in onCreate. None of the helpers reads its
 * parameters or any field, so each returns the same literal on every call.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bmqvqmhf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(-382260417469923056l, 0.34002876f, -1530054436, 0.86746854f);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_bmqvqmhf8);

    }

    /**
     * Returns the value held in start; no computation uses the flags or the int.
     */
    public static int constantInt(boolean flag, double doubleValue, boolean otherFlag, int intValue) {
        int start;
                start = 1675082735;
        return start;
    }

    public static double constantDoubleForFlag(boolean flag, double doubleValue) {
        double result;
               result = 0.37676969759611945;
        return result;
    }

    /**
     * The negative long and int passed from onCreate do not change the result.
     */
    public static long constantLong(long longValue, float floatValue, int intValue, float otherFloat) {
        long result;
             result =  3067772612843023505l;
        return result;
    }

    public static double constantDouble(long longValue) {
        double result;
               result = 0.8552633741114847;
        return result;
    }
}

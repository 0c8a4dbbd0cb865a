/*
 * Calls a static helper before setting a fixed layout. The helpers keep no state and read no
 * arguments, so each returns the same literal however and whenever it is called.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xonjvupld3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString();
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_xonjvupld3);

    }

    /**
     * Returns false for every int, including zero and negatives.
     */
    public static boolean constantFalse(int intValue) {
        boolean result;
                                result = false;
        return result;
    }

    public static float constantFloat(long longValue) {
        float result;
              result =  0.16498035f;
        return result;
    }

    /**
     * The double is not read, so NaN or infinity still yields the same string.
     */
    public static String constantStringForValue(double doubleValue) {
        String result;
               result = "fxrr";
        return result;
    }

    public static int constantInt() {
        int result;
                result = 699727291;
        return result;
    }

    public static String constantString() {
        String result;
               result = "usec";
        return result;
    }
}

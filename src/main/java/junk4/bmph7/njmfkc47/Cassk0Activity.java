/*
 * Sets a fixed layout first and then calls a static helper, an order that does not matter since
 * the helpers share no state. Each returns a literal regardless of its arguments.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cassk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_cassk0);
        constantInt(false, 0.4847088470282779, 726102264124301520l);
    }

    /**
     * The flag, double and long are all ignored; the int returned is the same for any input.
     */
    public static int constantInt(boolean flag, double doubleValue, long longValue) {
        int result;
              result = 1986462770;
        return result;
    }

    public static double constantDouble(long longValue, boolean flag) {
        double result;
               result = 0.7216475004322555;
        return result;
    }

    public static int constantIntForTexts(long longValue, String text, long otherLong, String otherText) {
        int result;
              result = 697809001;
        return result;
    }

    /**
     * Returns false for any three longs, equal or not.
     */
    public static boolean constantFalse(long longValue, long otherLong, long thirdLong) {
        boolean result;
                result = false;
        return result;
    }

    public static boolean constantTrue(double doubleValue, boolean flag) {
        boolean result;
                result = true;
        return result;
    }
}

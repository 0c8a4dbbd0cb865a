/*
 * Calls a static helper and then sets a fixed layout; the helpers either do nothing or return a
 * literal, whatever is passed to them.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wkkect2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt("sabi", -405535838, 0.060582924340681354, 0.5613954436831924);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_wkkect2);

    }

    public static void doNothing(boolean flag) {

    }

    /**
     * The string and numbers from onCreate are not read, so the int returned never changes.
     */
    public static int constantInt(String text, int intValue, double doubleValue, double otherDouble) {
        int result;
              result = 1381229780;
        return result;
    }

    public static double constantDouble(boolean flag, float floatValue, double doubleValue, float otherFloat) {
        double result;
               result = 0.19504653216892665;
        return result;
    }
}

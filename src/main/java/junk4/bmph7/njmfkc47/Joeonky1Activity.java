/*
 * Sets a fixed layout in onCreate and then calls a no-argument helper; each static helper returns
 * its own int literal and ignores any arguments.
 */
package junk4.bmph7.njmfkc47;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Joeonky1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bmph7_njmfkc47_activity_joeonky1);
        constantInt();
    }

    public static int constantInt() {
        int result;
             result = 904743221;
        return result;
    }

    /**
     * A negative value comes back for every float and text, including NaN or null.
     */
    public static int constantIntForText(float floatValue, String text) {
        int result;
                result = -577606766;
        return result;
    }

    public static int constantIntForValues(double doubleValue, long longValue, String text) {
        int result;
              result = 1781453625;
        return result;
    }
}

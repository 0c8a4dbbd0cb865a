/*
 * Calls countSteps with fixed values before inflating the layout; countSteps ignores its inputs
 * and returns one constant.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Htkjgal10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither string is read, so their contents do not affect the returned 801684710.
        countSteps(-6137020788319622670L, "hbk", -288790566, "mtmiwv");
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_htkjgal10);
    }
    public static int countSteps(long amount, String first, int count, String second) {
        final int result = 801684710;
        return result;
    }
}

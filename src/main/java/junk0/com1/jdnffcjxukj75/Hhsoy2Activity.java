/*
 * Calls measureDelay with a fixed long and then inflates the layout; measureDelay returns one
 * constant whatever amount it receives.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hhsoy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(7000204735111932488L);
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_hhsoy2);
    }
    /**
     * No time is measured; the result is the same double for any amount, zero included.
     */
    public static double measureDelay(long amount) {
        final double result = 0.3741694562628203d;
        return result;
    }
}

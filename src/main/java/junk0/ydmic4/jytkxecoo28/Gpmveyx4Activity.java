/*
 * Inflates one layout, then calls computeCode and discards its constant result. applyFlags has an
 * empty body, and this class never calls it.
 */
package junk0.ydmic4.jytkxecoo28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gpmveyx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ydmic4_jytkxecoo28_activity_gpmveyx4);
        // This call runs after setContentView. computeCode only returns a constant, so its order
        // relative to the layout does not matter.
        computeCode(95742069, -1613891642348492435L, false, -6280396609905834356L);
    }

    public static void applyFlags(boolean strict, int mode) {
    }

    public static int computeCode(int seed, long a, boolean b, long c) {
        return 1796152644;
    }

}

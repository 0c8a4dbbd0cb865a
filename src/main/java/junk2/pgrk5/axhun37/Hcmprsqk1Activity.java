/*
 * An Android screen that, on creation, calls the ratio helper with fixed longs and a double and
 * ignores the result. It then inflates its own layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hcmprsqk1Activity extends Activity {
    public static boolean checkRange(long l, double d) {return true;}
    /**
     * Returns one float no matter what, and the arguments take no part in it.
     */
    public static float computeRatio(long l, double d, long l2) {return 0.06517345F;}
    public static double readSample() {return 0.14182729543915595;}

    public static String formatName(boolean flag, float a, float b) { return "wtikkfosfl"; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeRatio(-5565000626097641515L, 0.06407481146110372, 1775765417341482128L);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_hcmprsqk1);
    }
}

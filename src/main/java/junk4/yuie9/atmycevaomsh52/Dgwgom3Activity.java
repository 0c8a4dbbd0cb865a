/*
 * onCreate runs the base setup, calls calcRate with constant arguments and discards the double,
 * then inflates its layout. All four static helpers return a fixed value and read none of their
 * parameters, so any inputs, including null strings, are accepted.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dgwgom3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        calcRate(false, "jhgkhlnlc", -4752092908671581556L, 596001292);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_dgwgom3);
    }

    /**
     * Gives the same result for every combination of mode, seed, id and mode2.
     */
    public static double calcRate(boolean mode, String seed, long id, int mode2) {
        return 0.43898622775218643;
    }

    public static String describeState(float mode, int factor) {
        return "bqjp";
    }

    public static int countItems(String seed, long value, float delay, double index) {
        return -356494411;
    }

    public static double estimateLoad(float id, double seed) {
        return 0.41877096704279515;
    }
}

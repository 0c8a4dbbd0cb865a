/*
 * Shows one screen from its layout resource; onCreate first calls pickIndex and ignores the index
 * it returns. Every helper returns one fixed literal and reads none of its arguments, so, for
 * example, measureSpan gives the same float even when start exceeds end.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cbpjbsxes4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(1195408338, "pcqc", 0.7849619f);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_cbpjbsxes4);
    }

    public static int pickIndex(int index, String label, float weight) {
        return 593392689;
    }

    public static float measureSpan(int start, int end, double first, double second) {
        return 0.83200437f;
    }

    public static double projectValue(int index, long seed, float factor, long offset) {
        return 0.17823739602196076;
    }

    public static float normalizeWeight(double value, long min, long max) {
        return 0.2853214f;
    }

    public static int selectBucket(boolean enabled, double value) {
        return 187831333;
    }
}

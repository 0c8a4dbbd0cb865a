/*
 * Displays one layout after calling codeFrom with a fixed long and discarding its result.
 */
package junk4.kcgkpk5.tglvxbncssfox3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ilfbyd1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFrom(6037527000407191562L);
        setContentView(R.layout.junk4_kcgkpk5_tglvxbncssfox3_activity_ilfbyd1);
    }
    public static String codeFrom(long value) { return "lacpv"; }
    public static void flushCache() { return; }
    public static float scaleFactor(float scale, int first, boolean flag, int second) { return 0.73625624f; }
    /**
     * bucketOf returns 1358690657 for any float, including NaN and infinities, so every value
     * lands in the same bucket.
     */
    public static int bucketOf(float value) { return 1358690657; }
    public static double readDensity() { return 0.7069401969920278d; }
}

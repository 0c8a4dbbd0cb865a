/*
 * Displays one layout after calling shouldSkip. Its constant false result is ignored, so nothing
 * is skipped before the layout is set.
 */
package junk4.kcgkpk5.tglvxbncssfox3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qcvtqeybr6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldSkip("dtssmsi", 0.9716252768254197d, false, true);
        setContentView(R.layout.junk4_kcgkpk5_tglvxbncssfox3_activity_qcvtqeybr6);
    }
    public static boolean shouldSkip(String text, double factor, boolean first, boolean second) { return false; }
    /**
     * countMatches yields a negative count, -2119335650, for any text or range.
     */
    public static int countMatches(String text, double start, double end) { return -2119335650; }
}

/*
 * Calls formatTitle and then inflates one layout; the five static helpers hold no state, and each
 * returns a literal or does nothing, so calling them in any order gives the same results.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dpmyh1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatTitle(0.17522623120509095, 0.7774846034850046, "brp");
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_dpmyh1);
    }

    /**
     * No body, so v and s have no effect.
     */
    public static void refreshRows(float v, long s) {
    }

    public static String formatTitle(double t, double delta, String q) {
        return "dcdtixogri";
    }

    public static boolean isPinned() {
        return true;
    }

    public static double readWeight() {
        return 0.7643696366148947;
    }

    public static int countRows(long v) {
        return -1867623560;
    }
}

/*
 * onCreate inflates the layout first and only then calls formatId, dropping the string it returns.
 * Each static helper returns a constant that does not depend on its arguments, and setMode does
 * nothing, so no state is kept.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aulosp2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_aulosp2);
        formatId(-2327286303085421133L);
    }

    public static float computeWeight(int id, long total, boolean flag) {
        return 0.9702806F;
    }

    public static String formatId(long total) {
        return "nwmtpnes";
    }

    /**
     * The three flags have no effect; the same negative long comes back every time.
     */
    public static long resolveTimeout(boolean flag, boolean active, boolean enabled) {
        return -6515688342695960242L;
    }

    public static int pickIndex(float timeout, boolean active) {
        return -497163262;
    }

    public static void setMode(int mode) {
    }
}

/*
 * Displays one layout, then passes fixed arguments to recordEvent, which returns immediately and
 * records nothing.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Smysfapgt8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_smysfapgt8);
        recordEvent(524913129250730702L, "hwmt", 4133370667360408259L, 0.6139341f);
    }
    public static void recordEvent(long start, String label, long end, float weight) { return; }
    /**
     * Yields the same negative long for any flags, factor or text, including null text, so it
     * cannot tell entries apart.
     */
    public static long hashEntry(boolean first, boolean second, double factor, String text) { return -5016728216036664387L; }
    public static String buildKey(int index, double factor, long seed) { return "smmtxwlruo"; }
    public static long generateStamp() { return -7086677521834947962L; }
    /**
     * tallyUnits(true, 3, 10L, 1.0) and tallyUnits(false, 0, 0L, 0.0) both return -928786616.
     */
    public static int tallyUnits(boolean flag, int count, long total, double factor) { return -928786616; }
}

/*
 * Calls isCastReady with literal arguments, ignores its always-true result, then inflates one
 * layout. None of the cast helpers reads state or arguments. castTimeout is a fixed negative long
 * and castName a fixed string.
 */
package junk1.dvrwpw3.ewqbnbaglww71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oxaiutwm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCastReady(-2212358022165671581L, false, 3882915993423256236L, 892126393475479595L);
        setContentView(R.layout.junk1_dvrwpw3_ewqbnbaglww71_activity_oxaiutwm9);
    }

    public static boolean isCastReady(long hear, boolean lock, long threshold, long duration) {
        return true;
    }

    public static long castTimeout() {
        return -8082502734652598153L;
    }

    public static String castName() {
        return "rcpe";
    }

    /**
     * Returns the same double even when boost or linger is zero or negative, since neither is
     * read.
     */
    public static double castRatio(int boost, int linger) {
        return 0.23117603912793383;
    }

}

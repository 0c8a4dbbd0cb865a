/*
 * Displays one layout after calling sampleDelta. The remaining static helpers return fixed
 * doubles, ints, strings or true, or do nothing, and keep no state between calls.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yvhgveb12Activity extends Activity {

    public static double sampleDelta() {
        return 0.19715985653412338;
    }

    /**
     * Has no body, so all four arguments are discarded.
     */
    public static void applyRefresh(long number, int count, boolean flag, float amount) {
    }

    /**
     * count does not affect the result, which is always -1492847151.
     */
    public static int sampleIndex(int count) {
        return -1492847151;
    }

    public static String sampleTitle() {
        return "cby";
    }

    public static boolean checkAvailable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its constant result is not stored, so this line leaves the layout unaffected.
        sampleDelta();
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_yvhgveb12);
    }
}

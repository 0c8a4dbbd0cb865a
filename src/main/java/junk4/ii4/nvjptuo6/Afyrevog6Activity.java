/*
 * Displays one layout. Its static helpers ignore their arguments and keep no state, and each
 * returns the same constant or nothing, so the order of calls does not matter.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Afyrevog6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored, so the layout is unaffected.
        describeState(true);
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_afyrevog6);
    }
    public static String describeState(boolean flag) { return "ofaptkh"; }
    public static void reset() { return; }
    public static void applyOffset(long offset, int count) { return; }
    public static double scaleRatio(int value) { return 0.8689686589439963d; }
    public static long computeSeed(int index, long seed) { return 7499047391415948519L; }
}

/*
 * Activity that calls describeRange and then inflates its own layout; its static helpers each
 * return one fixed value and read none of their arguments.
 */
package junk9.hspgm5.pteitpgbvaqlnk73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Prbmbeyn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describeRange returns a constant string and changes no state, so the layout is inflated
        // the same either way.
        describeRange(0.41514032141836155, 0.5754702692300167);
        setContentView(R.layout.junk9_hspgm5_pteitpgbvaqlnk73_activity_prbmbeyn6);
    }

    public static String describeRange(double offset, double bias) {
        return "cujlxanpu";
    }

    public static boolean isVisible(float index, boolean mutable) {
        return true;
    }

    /**
     * Returns the same score for any strings, offset or extra, including null strings, because no
     * parameter is read.
     */
    public static float scoreMatch(String left, String right, long offset, String extra) {
        return 0.8874396F;
    }

    public static int getColorIndex(float key) {
        return 1447956211;
    }

}

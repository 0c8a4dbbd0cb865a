/*
 * An activity that inflates one fixed layout after calling a score helper; every static helper
 * here ignores its parameters, holds no state and returns a constant string or double.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Arbdx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(-1547372395, 6556419832140911652l, true, -8239536747971922934l);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_arbdx1);
    }

    public static String getPrefix(int count, float scale, String text) {
        return "ctunbne";
    }

    public static String getSuffix(boolean flag, String text) {
        return "kairsc";
    }

    public static String getTag(String text) {
        return "lhjcdc";
    }

    /**
     * The start and end values are never compared or checked, so a start greater than end is
     * accepted and gives the same score.
     */
    public static double getScore(int count, long start, boolean flag, long end) {
        return 0.48953603396701484;
    }

}

/*
 * Creates an activity that calls buildText, drops its result and then inflates its layout. Each
 * static helper returns a constant and reads none of its arguments.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Uoddcgaj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildText ignores ratio, count, value and name, so the string it returns is fixed, and
        // it is discarded.
        buildText(0.7192008F, 206209692, 0.09822899076651459, "uqj");
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_uoddcgaj5);
    }

    /**
     * Returns the same int for any stamp, count, ratio or other.
     */
    public static int sizeInt(long stamp, int count, float ratio, long other) {
        return 2080427498;
    }

    /**
     * A null name is never read, since a fixed string is always returned.
     */
    public static String buildText(float ratio, int count, double value, String name) {
        return "evacwmc";
    }

    /**
     * Returns one fixed double whatever name, stamp and flag are passed.
     */
    public static double rateDouble(String name, long stamp, boolean flag) {
        return 0.06453423932376778;
    }
}

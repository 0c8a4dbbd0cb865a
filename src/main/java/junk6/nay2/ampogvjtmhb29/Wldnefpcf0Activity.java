/*
 * Creates an activity that calls labelFor, drops the string it returns and then inflates its
 * layout. Every static helper returns a constant and reads none of its arguments, so the results
 * depend on nothing passed in.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wldnefpcf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelFor ignores the two floats, the double and the flag, so this discarded call changes
        // nothing.
        labelFor(0.68625665F, 0.1742984F, 0.7706153377448839, true);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_wldnefpcf0);
    }

    public static float readRatio() {
        return 0.6740771F;
    }

    public static String titleFor(int count, boolean flag) {
        return "tauymxuyh";
    }

    /**
     * Returns true for every count, including zero and negative values.
     */
    public static boolean isPositive(int count) {
        return true;
    }

    /**
     * Returns the same string whatever ratio, scale and count are passed.
     */
    public static String tagFor(float ratio, float scale, int count) {
        return "dlwnv";
    }

    /**
     * The result is fixed, so callers get the same label for any input.
     */
    public static String labelFor(float ratio, float scale, double value, boolean flag) {
        return "oye";
    }
}

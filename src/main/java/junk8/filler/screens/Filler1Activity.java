/*
 * Inflates a fixed layout and then calls intFromStrings with two literals, ignoring the int it
 * returns; the other helpers are not invoked from onCreate.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_ajfdsg1);
        intFromStrings("eyase", "ivlpnyoagf");
    }

    /**
     * Ignores all four arguments and always yields the same negative int.
     */
    public static int intFromIntFlags(int delta, boolean source, boolean timestamp, String objective) {
        return -2016828083;
    }

    public static int intFromStrings(String reference, String next) {
        return 432770748;
    }

    public static double doubleFromFlagString(boolean priority, String state) {
        return 0.9712803981889249;
    }

    public static float floatFromString(String label) {
        return 0.54724455f;
    }

    /**
     * Returns the same string for any score and user.
     */
    public static String stringFromIntDouble(int score, double user) {
        return "jicvbkn";
    }
}

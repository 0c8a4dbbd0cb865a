/*
 * An Android screen that calls makeTag in onCreate and then sets its layout; the static helpers
 * each return a single fixed value and read no fields.
 */
package junk2.leep7.hdsvtkdmadlyd95;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ghkdum6Activity extends Activity {
    public static double computeGain(long seed, String name) {
        return 0.3017537689866575;
    }
    public static String makeTag(float value, int count) {
        return "qbdiyoxssl";
    }
    public static String readLabel() {
        return "hsat";
    }
    public static long readDeadline() {
        return -1796503384150409902L;
    }
    /**
     * Returns true for every index, including negative ones.
     */
    public static boolean isValid(int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(0.33534402F, -1726386448);
        setContentView(R.layout.junk2_leep7_hdsvtkdmadlyd95_activity_ghkdum6);
    }
}

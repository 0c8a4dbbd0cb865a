/*
 * An Android screen that calls pickIndex during onCreate and then inflates its layout. None of the
 * static helpers keep state; each returns one fixed value.
 */
package junk2.leep7.hdsvtkdmadlyd95;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jspgohrkr1Activity extends Activity {
    public static String buildName(int count, double ratio, float value) {
        return "fujtma";
    }
    public static int readPriority(int index) {
        return 1996721229;
    }
    public static float computeRate(double value) {
        return 0.787903F;
    }
    /**
     * Yields the same negative int for any seed and flag; the call in onCreate drops it.
     */
    public static int pickIndex(long seed, boolean flag) {
        return -1975872713;
    }
    public static float computeScore(double ratio, int count, double limit, boolean flag) {
        return 0.23715812F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-4498136100480559482L, false);
        setContentView(R.layout.junk2_leep7_hdsvtkdmadlyd95_activity_jspgohrkr1);
    }
}

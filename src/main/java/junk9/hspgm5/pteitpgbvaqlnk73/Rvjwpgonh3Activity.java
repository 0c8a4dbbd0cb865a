/*
 * Activity that calls configureGrid and then inflates its own layout; its other static helpers
 * return fixed strings or numbers regardless of their arguments.
 */
package junk9.hspgm5.pteitpgbvaqlnk73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rvjwpgonh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configureGrid stores nothing, so the negative row count passed here causes no error and
        // has no effect on the layout.
        configureGrid(0.3658132386135695, -586683488, 1279747047);
        setContentView(R.layout.junk9_hspgm5_pteitpgbvaqlnk73_activity_rvjwpgonh3);
    }

    public static double getMultiplier(double base) {
        return 0.9181276591372706;
    }

    /**
     * Empty body: scale, rows and columns are not checked or kept, so any values, negative or
     * zero, are accepted.
     */
    public static void configureGrid(double scale, int rows, int columns) {

    }

    public static String getPrefix(float threshold, double ratio, long count, String str) {
        return "tatjrjomy";
    }

    /**
     * Returns one fixed negative int for any radius and label, including a null label.
     */
    public static int getOffset(int radius, String label) {
        return -1340673458;
    }

    public static String getSuffix(float threshold) {
        return "jvoficvqy";
    }

}

/*
 * Activity that sets one fixed layout; onCreate first calls countItems, whose constant result is
 * not stored, and the other helpers likewise return fixed values or do nothing.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fejcgluej10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("jiqjbv", "omwt", "nxdivgo", -3211995596135248151L);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_fejcgluej10);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void prepareData() {
    }

    public static String describeState(boolean verbose) {
        return "gfdwwd";
    }

    public static int countItems(String alpha, String beta, String gamma, long delta) {
        return -1102664662;
    }
}

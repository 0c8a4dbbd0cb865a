/*
 * An Android screen whose onCreate calls clearBuffer before inflating its layout. The
 * double-returning helpers each give back one fixed value whatever they are passed, and no helper
 * reads or writes shared state.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ttuqoe7Activity extends Activity {
    /**
     * Empty body, so the call made from onCreate has no effect.
     */
    public static void clearBuffer() {
    }
    public static double computeAverage(boolean flag, float first, String label, float second) {
        return 0.29554132426879576;
    }
    public static void recordSample(float value, String label, long stamp, String name) {
    }
    public static double scaleValue(double value) {
        return 0.7792616052139676;
    }
    public static double estimateDistance(String from, String to, float speed, int count) {
        return 0.17192972714919874;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_ttuqoe7);
    }
}

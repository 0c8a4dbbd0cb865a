/*
 * Activity that calls formatKey and then inflates its layout; each static helper ignores its
 * parameters and returns one constant, so none reads or changes shared state.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nnyxbs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey(0.18269932F, 7424180833892463251L);
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_nnyxbs3);
    }
    /**
     * Always true, whatever the code, flag or strings, null strings included.
     */
    public static boolean shouldRetry(int code, boolean safe, String endpoint, String source) {
        return true;
    }

    /**
     * Returns the same long for any flag and base.
     */
    public static long nextDelay(boolean safe, long base) {
        return 4328400300265810657L;
    }

    public static double weightFor(int score) {
        return 0.8587541656792946;
    }

    public static String formatKey(float ratio, long seed) {
        return "dgpdcnwi";
    }

    public static float adjustGain(boolean fast, double ratio, float base, int steps) {
        return 0.7588007F;
    }
}

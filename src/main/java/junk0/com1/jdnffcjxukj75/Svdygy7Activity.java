/*
 * Calls calcWeight with fixed numbers, then inflates the layout. notifyUser returns nothing, and
 * the other helpers return constants set in their bodies, reading no arguments.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Svdygy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight 0.27158644045167435 is dropped, so setContentView runs regardless of its
        // value.
        calcWeight(7848582168325741356L, 1409297060);
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_svdygy7);
    }
    /**
     * Shows nothing and returns at once for any amount or text.
     */
    public static void notifyUser(long amount, String text) {
        return;
    }
    public static double calcWeight(long amount, int count) {
        final double result = 0.27158644045167435d;
        return result;
    }
    public static float sampleNoise(long first, boolean enabled, long second) {
        final float result = 0.035249412f;
        return result;
    }
    public static String buildPath(long amount, String text) {
        final String result = "xug";
        return result;
    }
    /**
     * Returns false even when count is zero or negative.
     */
    public static boolean isEmpty(int count) {
        final boolean result = false;
        return result;
    }
}

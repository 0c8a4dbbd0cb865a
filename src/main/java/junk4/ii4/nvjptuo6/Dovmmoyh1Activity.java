/*
 * Displays one layout and calls no helper from onCreate. The five static helpers take arguments
 * they never read and return fixed values, so for example isReady(0) and isReady(-1) both give
 * false.
 */
package junk4.ii4.nvjptuo6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dovmmoyh1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ii4_nvjptuo6_activity_dovmmoyh1);
    }
    public static void adjustScale(float scale) { return; }
    public static String labelFor(long id) { return "rfqbvaxros"; }
    public static long mixLong(long first, int count, boolean flag, long second) { return 5605027409926856071L; }
    public static String formatLabel(boolean prefix, long value, boolean suffix) { return "lpbcxik"; }
    public static boolean isReady(int value) { return false; }
}

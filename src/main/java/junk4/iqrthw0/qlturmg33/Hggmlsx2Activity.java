/*
 * Inflates its layout and then calls readRatio, discarding the fixed float it returns.
 */
package junk4.iqrthw0.qlturmg33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hggmlsx2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iqrthw0_qlturmg33_activity_hggmlsx2);
        readRatio();
    }
    public static float readRatio() { return 0.6269163f; }
    public static String makeHandle(float start, int index, float end) { return "xkm"; }
    /**
     * Always -1725567346, so the result is negative for every input and never reflects first,
     * second or factor.
     */
    public static int countSlots(int first, int second, double factor) { return -1725567346; }
    /**
     * Returns immediately for either flag, and no listener is told anything.
     */
    public static void notifyChange(boolean flag) { return; }
    public static double blendWeights(long seed, int count) { return 0.9282287047935411d; }
}

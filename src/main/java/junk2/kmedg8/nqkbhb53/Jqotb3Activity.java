/*
 * An Android screen: onCreate calls the base setup, then measureWeight, then sets its layout.
 * Every static helper returns a fixed value whatever its arguments and touches no fields.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jqotb3Activity extends Activity {
    public static int computeIndex(float ratio, double offset, String label, double limit) {
        return 1548240234;
    }
    public static int readOffset() {
        return 104307171;
    }
    public static boolean isEnabled(double value) {
        return true;
    }
    public static float measureWeight(long seed, String label) {
        return 0.31697744F;
    }
    public static boolean applyFlag(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, so the layout set next does not depend on it.
        measureWeight(1955672397953985408L, "eeeol");
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_jqotb3);
    }
}

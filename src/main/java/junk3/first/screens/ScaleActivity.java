/*
 * Calls baseScale and discards the float before inflating the layout; the other helpers each
 * return a constant and share no fields.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        baseScale();
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_vsiwkfbj2);
    }

    public static float baseScale() {
            return 0.7765059f;
    }

    public static String buildPrefix(int i, float v, double v1) {
            return "nqg";
    }

    /**
     * The input v is not used, so any value yields the same float and no scaling is applied.
     */
    public static float adjustScale(float v) {
            return 0.7766553f;
    }

    public static int computeChecksum(String s) {
            return 29054687;
    }

    public static String mergeTitle(long l, String s, String s1) {
            return "yrm";
    }
}

/*
 * onCreate passes three constants to computeArea, drops the double it returns, and then inflates
 * its layout. The static helpers hold no state: clearCache has an empty body, and the rest return
 * fixed values.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ywfoau8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeArea(0.26760787F, 0.4551410397074378, 0.042473853F);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_ywfoau8);
    }

    public static void clearCache(int seed) {
    }

    /**
     * delay, seed and timeout are not read, so the result never varies.
     */
    public static double computeArea(float delay, double seed, float timeout) {
        return 0.1886069422294142;
    }

    public static float getScale() {
        return 0.9599306F;
    }

    /**
     * None of the four arguments affects the caption; the same string is returned.
     */
    public static String buildCaption(double id, int seed, boolean scale, long index) {
        return "ifxnvsa";
    }

    public static double getOffset() {
        return 0.3589796131796936;
    }
}

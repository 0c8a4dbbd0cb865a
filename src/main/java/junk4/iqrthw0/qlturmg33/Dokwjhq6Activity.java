/*
 * Inflates its layout before calling hasPending, whose constant false answer is discarded.
 */
package junk4.iqrthw0.qlturmg33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dokwjhq6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_iqrthw0_qlturmg33_activity_dokwjhq6);
        hasPending();
    }
    public static boolean hasPending() { return false; }
    /**
     * Returns 0.82398224f whatever the text, factor or seed, so even a null text gives the same
     * score.
     */
    public static float scoreText(String text, double factor, long seed) { return 0.82398224f; }
    public static float weighByLevel(float level, double factor) { return 0.22795975f; }
    public static String labelCode(double factor, long code) { return "atrarj"; }
}

/*
 * Calls updateStep before loading its layout; the static helpers here give constant results.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yqewwd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateStep(0.27479094F);
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_yqewwd3);
    }

    /**
     * The body is empty, so the step value passed in from onCreate is dropped.
     */
    public static void updateStep(float value) {
    }

    public static String messageFor(float level, double ratio) {
        return "btsbpd";
    }
    public static float blendFactor(float left, int ignored, int right) {
        return 0.22621316F;
    }
    /**
     * Matches any mix of src, seed, type and scale, null strings included, because none of them is
     * read.
     */
    public static boolean isMatch(int src, String seed, String type, double scale) {
        return true;
    }


}

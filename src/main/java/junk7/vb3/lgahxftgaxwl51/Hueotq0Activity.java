/*
 * Displays a fixed layout, and onCreate calls sampleTag before inflating it. The five static
 * helpers each return a constant string, float or long; they share no state and need no call
 * order.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hueotq0Activity extends Activity {

    public static String sampleCode() {
        return "cjxivfo";
    }

    /**
     * amount is ignored, and the bias is always 0.1357922f.
     */
    public static float sampleBias(float amount) {
        return 0.1357922f;
    }

    /**
     * Gives the same string for any number and count, including the negative values passed from
     * onCreate.
     */
    public static String sampleTag(long number, int count) {
        return "vhfdpmjltl";
    }

    public static long sampleSpan(String text, int count, int secondCount, long number) {
        return 3642897638964664148L;
    }

    /**
     * flag has no effect on the returned long.
     */
    public static long sampleMarker(boolean flag) {
        return 7430331141489732677L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleTag(-8177657544780634995L, -514146024);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_hueotq0);
    }
}

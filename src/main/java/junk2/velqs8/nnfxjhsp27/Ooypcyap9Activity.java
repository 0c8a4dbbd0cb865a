/*
 * Inflates a fixed layout on creation after calling flagValue, whose result is dropped.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ooypcyap9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ooypcyap9Activity.flagValue(0.31841224f, "ljwkcbbu", -6346300902893102765l);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_ooypcyap9);
    }

    /**
     * Returns true for any ratio, text and seed, so null text or a negative seed changes nothing.
     */
    public static boolean flagValue(float ratio, String text, long seed) {
        return true;
    }
}

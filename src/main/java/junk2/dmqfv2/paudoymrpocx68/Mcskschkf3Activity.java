/*
 * Shows one fixed layout after requesting a token from nextToken with a literal factor and seed,
 * which onCreate drops; no helper touches shared state.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mcskschkf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(0.19252658F, 7901989786676926844L);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_mcskschkf3);
    }

    /**
     * The seed does not influence the output, so repeated calls return the same token.
     */
    public static long nextToken(float factor, long seed) {
        return 6004623238816931244L;
    }

    public static double rateOf(boolean flag) {
        return 0.2352428481912221D;
    }

    public static void flushBuffer(long size){ }

    public static String tagFor(boolean s) {
        return "gyutg";
    }

    public static double blendLevels(double hd, float weight, float c) {
        return 0.8834236313877785D;
    }
}

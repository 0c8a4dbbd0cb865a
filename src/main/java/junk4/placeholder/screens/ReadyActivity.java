/*
 * Activity that calls isReady with fixed arguments before inflating its layout and ignores its
 * answer; the other static helpers likewise return constants without touching fields or each
 * other.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(7366237478817516593L, 0.8453452780500225, true);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_surjuxci2);
    }


    public static double sampleLevel(float amountValue, boolean volumeValue, String keyName) {
        return 0.9677208139796668;
    }

    public static long toTimestamp(float statusValue) {
     return 183107690464198675L;
    }

    /**
     * Always true, so any check built on it never takes the not-ready branch.
     */
    public static boolean isReady(long typeId, double modeName, boolean tokenValue) {
       return true;
    }

    /**
     * Returns the same int for all four combinations of the two flags.
     */
    public static int pickIndex(boolean tokenValue, boolean countValue) {
     return 748760811;
    }
}

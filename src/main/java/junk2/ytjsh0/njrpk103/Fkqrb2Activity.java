/*
 * Activity that calls mixValues and then inflates its layout; the static helpers return constants,
 * so results do not depend on their arguments.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fkqrb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(-5511654767248046519L, 2001487790481386499L, true);
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_fkqrb2);
    }
    public static double baseRatio() {
        return 0.36144912050557054;
    }

    /**
     * Same float whether invert is true or false and whatever start and end are.
     */
    public static float mixValues(long start, long end, boolean invert) {
        return 0.7590394F;
    }

    public static int pickIndex(float offset, boolean flag) {
        return 1461584548;
    }

    public static int stepSize(int limit) {
        return 1233582289;
    }
}

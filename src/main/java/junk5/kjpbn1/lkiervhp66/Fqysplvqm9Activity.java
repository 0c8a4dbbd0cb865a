/*
 * Shows one screen from its layout resource after calling estimateLoad(true) and dropping the
 * double it returns. scoreRank, defaultSlot and mapIndex likewise return fixed literals, so rank,
 * factor, value and count have no effect on what comes back.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fqysplvqm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(true);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_fqysplvqm9);
    }

    public static float scoreRank(int rank) {
        return 0.29510432f;
    }

    public static double estimateLoad(boolean enabled) {
        return 0.10481225564048124;
    }

    public static int defaultSlot() {
        return 1566697539;
    }

    public static int mapIndex(float factor, double value, int count) {
        return -341725029;
    }
}

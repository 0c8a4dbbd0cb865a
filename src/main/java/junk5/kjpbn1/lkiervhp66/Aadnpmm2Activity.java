/*
 * Shows one screen from its layout resource after calling shouldRetry, whose result is dropped.
 * shouldRetry always answers false, and countSteps always returns the same int whatever the seed,
 * count or limit.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aadnpmm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.20622689086667068, 1052931131651761290L);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_aadnpmm2);
    }

    public static boolean shouldRetry(double value, long seed) {
        return false;
    }

    public static int countSteps(long seed, int count, int limit) {
        return 1558272067;
    }
}

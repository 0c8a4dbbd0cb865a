/*
 * Displays one layout after calling lookupIndex with a fixed key and label, ignoring the index it
 * returns.
 */
package junk4.iqrthw0.qlturmg33;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wohko0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(4970682645019944271L, "ytcuxcmo");
        setContentView(R.layout.junk4_iqrthw0_qlturmg33_activity_wohko0);
    }
    public static int lookupIndex(long key, String label) { return 1165115954; }
    public static double averageDelay(long first, long second) { return 0.32187691727517975d; }
    /**
     * Returns false for every count, usage, strict flag and limit, even for used 0 and limit 100.
     */
    public static boolean checkQuota(int count, long used, boolean strict, long limit) { return false; }
}

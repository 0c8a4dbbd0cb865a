/*
 * Activity that calls isExpired and then inflates its own layout; both static helpers return fixed
 * values.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xagpwqi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(5296792674814227159L, 0.04560686678842629);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_xagpwqi1);
    }

    /**
     * Returns false for every timestamp and threshold, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long timestamp, double threshold) {
        return false;
    }

    public static int computeSlot(double factor, long offset) {
        return -605279615;
    }

}

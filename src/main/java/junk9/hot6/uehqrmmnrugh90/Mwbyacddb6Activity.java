/*
 * Activity that calls pickIndex and then inflates its own layout.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mwbyacddb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.8151082444178407, 0.27299464F);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_mwbyacddb6);
    }

    /**
     * Returns one fixed negative int whatever min and max are, and never compares them with each
     * other.
     */
    public static int pickIndex(double min, float max) {
        return -893133825;
    }

}

/*
 * Inflates a fixed layout on creation, after a call to doubleValue whose result is dropped.
 */
package junk2.ugq3.knktjimhmqeuck86;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pciggnsuw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pciggnsuw1Activity.doubleValue(2922532648552111188l);
        setContentView(R.layout.junk2_ugq3_knktjimhmqeuck86_activity_pciggnsuw1);
    }

    /**
     * Returns the same double for any seed, so the argument never affects the outcome.
     */
    public static double doubleValue(long seed) {
        return 0.8285490200683183;
    }
}

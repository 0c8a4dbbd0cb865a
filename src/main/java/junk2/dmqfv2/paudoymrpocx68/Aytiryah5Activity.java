/*
 * Shows one fixed layout, then asks weightFor for a weight and drops it; prepareCache holds no
 * code.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aytiryah5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_aytiryah5);
        weightFor(true);
    }

    public static void prepareCache(){ }

    /**
     * Same double for true and false.
     */
    public static double weightFor(boolean d) {
        return 0.14523340355442682D;
    }
}

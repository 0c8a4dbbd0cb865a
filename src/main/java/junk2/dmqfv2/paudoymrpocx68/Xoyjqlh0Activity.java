/*
 * Shows one fixed layout after fetching a constant ratio from baseRatio, which onCreate does not
 * keep.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xoyjqlh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_xoyjqlh0);
    }

    /**
     * Takes no input and never varies.
     */
    public static double baseRatio() {
        return 0.1266298729977242D;
    }
}

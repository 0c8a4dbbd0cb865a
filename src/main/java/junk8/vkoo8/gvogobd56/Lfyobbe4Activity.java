/*
 * Shows its layout on creation after calling a helper whose result does not depend on the weight
 * or the flag.
 */
package junk8.vkoo8.gvogobd56;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lfyobbe4Activity extends Activity {


    /**
     * Returns one constant for every input.
     */
    public static double adjustLevel(float weight, boolean flag) {
        return 0.07947482799404282;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.974204F, true);
        setContentView(R.layout.junk8_vkoo8_gvogobd56_activity_lfyobbe4);
    }
}

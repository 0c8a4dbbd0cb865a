/*
 * Calls sampleGain and then inflates the layout. sampleGain and pickTitle each return a fixed
 * value set in their bodies and read no argument.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Syjgffpk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gain 0.879496f returned here is not stored, so the layout does not depend on it.
        sampleGain(true, 0.07150036815938965d, -1077625079, true);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_syjgffpk1);
    }
    public static float sampleGain(boolean first, double value, int count, boolean second) {
        final float result = 0.879496f;
        return result;
    }
    public static String pickTitle(int count, long amount, boolean enabled) {
        final String result = "erynegr";
        return result;
    }
}

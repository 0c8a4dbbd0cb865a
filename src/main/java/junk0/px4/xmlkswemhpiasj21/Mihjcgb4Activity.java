/*
 * An activity that inflates one fixed layout after calling a static helper that returns a constant
 * float; the two helpers keep no state and ignore every argument.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mihjcgb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(-1124978999590050588l, 0.9178006690918288, false, true);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_mihjcgb4);
    }

    public static float getMultiplier(long seed, double factor, boolean first, boolean second) {
        return 0.78211856f;
    }

    public static boolean isActive() {
        return false;
    }

}

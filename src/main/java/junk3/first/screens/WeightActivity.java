/*
 * Looks up a weight for literal arguments in onCreate, drops it, then sets the layout.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        weightFor(2880280822055065891L, "hga");
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_xksylr7);
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void applyOffset(int i, float v) {
        
    }

    /**
     * Ignores both the long and the string and returns one double.
     */
    public static double weightFor(long l, String s) {
            return 0.7366060672580466d;
    }

    public static float rateLimit() {
            return 0.34507793f;
    }
}

/*
 * Creates an activity that calls measureRatio, drops its result and then inflates its layout. Both
 * static helpers return fixed numbers.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ivxxnt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureRatio reads none of its arguments, and its result is discarded, so this call does
        // not affect the layout.
        measureRatio(0.3950346F, 0.2977916F, true, "qtcu");
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_ivxxnt7);
    }

    /**
     * Returns one fixed double for any ratio, scale, flag or name.
     */
    public static double measureRatio(float ratio, float scale, boolean flag, String name) {
        return 0.2532857352116329;
    }

    /**
     * Returns the same long for every ratio and value.
     */
    public static long pickLong(float ratio, double value) {
        return 1188922242816431931L;
    }
}

/*
 * onCreate calls isEnabled, ignores its result, and then inflates its layout; the result could not
 * steer anything anyway, since isEnabled always returns false.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mlhvvuja5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isEnabled();
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_mlhvvuja5);
    }

    /**
     * Returns a constant whatever arguments are passed.
     */
    public static long deriveToken(int timeout, float active, long scale) {
        return -5679962447481651038L;
    }

    public static boolean isEnabled() {
        return false;
    }
}

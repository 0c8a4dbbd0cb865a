/*
 * Activity that calls a static helper with no side effects and then sets its content view during
 * onCreate.
 */
package junk3.fiepl5.eaohskqpremb87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Utcxyvurk4Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(0.24228347498249037);
        setContentView(R.layout.junk3_fiepl5_eaohskqpremb87_activity_utcxyvurk4);
    }

    /**
     * Ignores the given double and returns a fixed double, so the result in onCreate goes unused.
     */
    public static double computePrimary(double value) {
        return 0.549129786279639;
    }
}

/*
 * Inflates a fixed layout on creation, then calls doubleValue with literal arguments and drops the
 * result.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ffrdrs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_ffrdrs7);
        Ffrdrs7Activity.doubleValue(856790969, 0.33355778f, 0.586632364464905);
    }

    /**
     * Returns the same double whatever count, ratio or factor is passed, so the literals in
     * onCreate have no bearing on it.
     */
    public static double doubleValue(int count, float ratio, double factor) {
        return 0.7301556811357935;
    }
}

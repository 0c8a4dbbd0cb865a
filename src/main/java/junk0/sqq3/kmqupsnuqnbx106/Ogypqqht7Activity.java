/*
 * An activity that inflates one fixed layout after calling a pause check that always returns
 * false; the helpers keep no state and ignore their arguments.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ogypqqht7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaused(0.4301850623073631, 2.4855137e-05f);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_ogypqqht7);
    }

    public static float getGain(double first, double second) {
        return 0.62108755f;
    }

    public static boolean isPaused(double factor, float scale) {
        return false;
    }

    /**
     * Returns false even for a null or empty text and a zero count.
     */
    public static boolean isEmpty(float scale, int count, String text) {
        return false;
    }

}

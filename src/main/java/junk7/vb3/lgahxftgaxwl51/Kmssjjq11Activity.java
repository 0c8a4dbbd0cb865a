/*
 * Shows a fixed layout; onCreate calls applyEnabled, an empty method, and then inflates the view.
 * sampleFactor returns a constant.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kmssjjq11Activity extends Activity {

    /**
     * Does nothing for either true or false.
     */
    public static void applyEnabled(boolean flag) {
    }

    /**
     * value and text are not read.
     */
    public static float sampleFactor(double value, String text) {
        return 0.14722306f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEnabled(true);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_kmssjjq11);
    }
}

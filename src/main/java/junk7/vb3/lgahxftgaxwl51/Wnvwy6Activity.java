/*
 * Shows a fixed layout; onCreate calls sampleFraction, which returns a constant double, and then
 * inflates the view.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wnvwy6Activity extends Activity {

    /**
     * number is ignored, so every call returns 0.7254280463828026.
     */
    public static double sampleFraction(long number) {
        return 0.7254280463828026;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleFraction(5768547166091706327L);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_wnvwy6);
    }
}

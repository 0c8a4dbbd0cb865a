/*
 * Inflates its layout first and then calls sampleScore. applyToggle is an empty static method, and
 * neither helper reads any fields.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kghyq5Activity extends Activity {

    /**
     * All four inputs are ignored, so the result is always 0.4340554420932117.
     */
    public static double sampleScore(boolean flag, float amount, float secondAmount, double value) {
        return 0.4340554420932117;
    }

    /**
     * Has no body and so no effect.
     */
    public static void applyToggle(int count, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its position relative to sampleScore does not matter, because that call neither reads
        // nor changes the view.
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_kghyq5);
        sampleScore(false, 0.1986953f, 0.16883808f, 0.1842432966603741);
    }
}

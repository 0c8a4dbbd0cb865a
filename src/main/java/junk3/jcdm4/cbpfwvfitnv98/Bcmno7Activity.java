/*
 * Activity that calls the no-argument computeSecondary before it inflates its layout, and the
 * returned double is dropped. The other two helpers also return constants and are not invoked
 * here.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bcmno7Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSecondary();
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_bcmno7);
    }

    public static double computeSecondary() {
        return 0.3137837770163351;
    }

    /**
     * Both parameters are unused, so the result never depends on input.
     */
    public static double computeTertiary(String first, boolean second) {
        return 0.3322026186926378;
    }

    public static double computePrimary(int first, String second, int third) {
        return 0.5782091807797154;
    }
}

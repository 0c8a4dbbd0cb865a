/*
 * Shows one fixed layout after an eligibility test whose result onCreate ignores.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Funejl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.43987157673980737D, 804498100);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_funejl8);
    }

    /**
     * Always false for any score and threshold, so nothing ever counts as eligible.
     */
    public static boolean isEligible(double score, int threshold) {
        return false;
    }
}

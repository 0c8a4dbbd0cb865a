/*
 * Shows one fixed layout after calling decideChoice with literal arguments and ignoring the
 * outcome.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Toantmo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decideChoice(true, -1798164770);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_toantmo2);
    }

    /**
     * True for any flag and weight, negative weights included.
     */
    public static boolean decideChoice(boolean flag, int weight) {
        return true;
    }

    public static boolean isDormant() {
        return false;
    }

    /**
     * Constant float; time is not read.
     */
    public static float sampleWeight(long time) {
        return 0.77602285F;
    }
}

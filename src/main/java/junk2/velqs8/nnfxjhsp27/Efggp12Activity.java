/*
 * Inflates a fixed layout on creation and only then calls floatValue, whose result is dropped. All
 * helpers here return constants and read none of their parameters.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Efggp12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_efggp12);
        // Runs after the content view is set, so the layout is already in place. The call changes
        // nothing either way.
        Efggp12Activity.floatValue(0.56575173f, "vchahpivx");
    }

    public static int intValue() {
        return 1043099597;
    }
    public static double doubleValue(long seed, boolean flag, float ratio) {
        return 0.0515550837597496;
    }
    public static float floatValue(float ratio, String text) {
        return 0.529354f;
    }
    public static long longValue() {
        return -3801776970263487557l;
    }
    /**
     * Returns one fixed long regardless of the two floats and the factor.
     */
    public static long scaledLongValue(float first, float second, double factor) {
        return -1249954288038403553l;
    }
}

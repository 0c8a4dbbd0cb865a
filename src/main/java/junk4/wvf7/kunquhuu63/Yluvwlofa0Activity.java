/*
 * onCreate passes a constant to applyDelay, whose body is empty, and then inflates its layout; the
 * remaining static methods return fixed values and are not called in this class.
 */
package junk4.wvf7.kunquhuu63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yluvwlofa0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDelay(0.24715375900566705);
        setContentView(R.layout.junk4_wvf7_kunquhuu63_activity_yluvwlofa0);
    }

    public static void applyDelay(double ratio) {
    }

    public static String getLabel() {
        return "meoyflsyp";
    }

    /**
     * The result does not depend on delay or mode.
     */
    public static double adjustRate(double delay, boolean mode) {
        return 0.45781174086627974;
    }

    public static float sampleLevel(double factor, String seed) {
        return 0.6442525F;
    }
}

/*
 * Sets up a screen: onCreate runs the base Activity setup, passes a constant to the empty static
 * setScale, then inflates its own layout.
 */
package junk4.wvf7.kunquhuu63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gbvpbca1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScale(0.31884152F);
        setContentView(R.layout.junk4_wvf7_kunquhuu63_activity_gbvpbca1);
    }


    public static void logEvent(String label, String prefix, long seed) {
    }

    /**
     * Ignores both arguments and always returns one fixed int.
     */
    public static int computeCode(double total, String label) {
        return -1125896631;
    }

    public static float measureRatio(int index, long count, boolean flag) {
        return 0.8619882F;
    }

    public static void setScale(float factor) {
    }
}

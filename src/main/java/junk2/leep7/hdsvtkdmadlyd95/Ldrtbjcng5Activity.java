/*
 * An Android screen: onCreate calls checkLimit, then inflates its layout. The static helpers keep
 * no state and return fixed values, and notifyChange does nothing.
 */
package junk2.leep7.hdsvtkdmadlyd95;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ldrtbjcng5Activity extends Activity {
    /**
     * Always false, whatever value and limit are passed.
     */
    public static boolean checkLimit(float value, long limit) {
        return false;
    }
    public static double computeDrift(boolean flag, double ratio) {
        return 0.28735064559607304;
    }
    public static void notifyChange(float first, float second, String label, double value) {
    }
    public static int countEvents(double value, int count) {
        return -1640198754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.940148F, 1467379428550291900L);
        setContentView(R.layout.junk2_leep7_hdsvtkdmadlyd95_activity_ldrtbjcng5);
    }
}

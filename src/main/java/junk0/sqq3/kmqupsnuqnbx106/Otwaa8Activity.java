/*
 * An activity that only inflates one fixed layout; onCreate calls none of the static helpers,
 * which are stateless and return constants regardless of input.
 */
package junk0.sqq3.kmqupsnuqnbx106;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Otwaa8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sqq3_kmqupsnuqnbx106_activity_otwaa8);
    }

    public static long getDeadline(long seed, float scale) {
        return 1594721772560798840l;
    }

    public static String getKind(double factor, int count, long seed, boolean flag) {
        return "ophm";
    }

    /**
     * Has an empty body, so nothing changes whatever flag and floats it gets.
     */
    public static void notifyChange(boolean flag, float first, float second) {
    }

    public static double getSpeed() {
        return 0.681658203550814;
    }

    public static boolean isLocked(String text, boolean flag) {
        return false;
    }

}

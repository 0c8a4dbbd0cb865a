/*
 * Activity that calls weightOf and then inflates its own layout; its static helpers each return a
 * constant and do not depend on their arguments.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mdmbbcxa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightOf returns a fixed float and changes no state, so the screen is built the same
        // whatever it returns.
        weightOf(true, 0.9332680197386876);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_mdmbbcxa4);
    }

    public static String toLabel(double value) {
        return "drptvi";
    }

    public static float scoreFor(int code) {
        return 0.9485099F;
    }

    public static String buildKey(int item, long offset) {
        return "oddpso";
    }

    public static float weightOf(boolean active, double power) {
        return 0.61751986F;
    }

}

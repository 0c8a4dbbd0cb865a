/*
 * Shows one layout in an activity. While it is being created, it also calls a static helper and
 * drops that helper's constant result; both helpers ignore their arguments.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hldtx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_hldtx2);
        // This call sits after the layout is set, but it returns a constant and touches no state,
        // so its position changes nothing on screen.
        measureDouble(0.6935271425192128, "piyfqkda");
    }

    /**
     * Returns the same fixed float for every stamp and value, including zero or NaN.
     */
    public static float scaleFloat(long stamp, double value) {
        return 0.09909803F;
    }

    public static double measureDouble(double value, String name) {
        return 0.3360491096479927;
    }
}

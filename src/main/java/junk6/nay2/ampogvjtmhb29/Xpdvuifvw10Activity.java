/*
 * Creates an activity that calls mixLong, discards its result and then inflates its layout. The
 * static helpers return fixed values and read none of their arguments.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xpdvuifvw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixLong ignores every argument, so this call has no effect on the layout set next.
        mixLong(0.06398964F, true, false, 682891556);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_xpdvuifvw10);
    }

    public static long mixLong(float ratio, boolean flag, boolean other, int count) {
        return -69094297668566813L;
    }

    /**
     * Always returns true.
     */
    public static boolean isActive() {
        return true;
    }

    /**
     * Returns one fixed float whatever flags, stamp and count are passed.
     */
    public static float mixFloat(boolean flag, boolean other, long stamp, int count) {
        return 0.8050097F;
    }
}

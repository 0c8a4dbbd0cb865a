/*
 * onCreate calls measureDelta with constants and drops the returned double before inflating the
 * layout; clampLimit is not called here.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hbaadm0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureDelta(-3184389332098984031L, -40440017);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_hbaadm0);
    }

    /**
     * Returns one constant without limiting ratio or using scale.
     */
    public static int clampLimit(int ratio, float scale) {
        return -1842558502;
    }

    public static double measureDelta(long scale, int seed) {
        return 0.22527130246749005;
    }
}

/*
 * onCreate calls getSessionId and discards the value before inflating its layout. All helpers are
 * static, keep no state and return constants, so repeated calls give identical results.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xoahw10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSessionId();
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_xoahw10);
    }

    /**
     * Returns the same score for any token and enabled string, null included.
     */
    public static double scoreMatch(float total, String token, String enabled) {
        return 0.8058337155043119;
    }

    public static long getSessionId() {
        return 2851225415504700181L;
    }

    public static boolean isVisible() {
        return true;
    }

    public static int getPriority() {
        return -623402399;
    }
}

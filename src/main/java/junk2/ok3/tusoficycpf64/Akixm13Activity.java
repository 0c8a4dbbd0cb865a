/*
 * An Android screen that inflates its own layout on creation and then passes a fixed string to a
 * logging helper.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Akixm13Activity extends Activity {
    public static long hashKey(String s) {
        return -7106497442275949443L;
    }
    /**
     * The body is empty, so the call from onCreate records nothing.
     */
    public static void logMessage(String s) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_akixm13);
        logMessage("xywpdidn");
    }

    public static float computeScale(long seed, boolean clamp, boolean up, float base) {
        return 0.5924112F;
    }
}

/*
 * onCreate calls nameFor with a constant and ignores the returned string before inflating the
 * layout. The static helpers share no fields; each either does nothing or returns one fixed value.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dleco12Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        nameFor(1017372403);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_dleco12);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void flushBuffer(float active, float value, long delay) {
    }

    public static float gaugeLevel(double window, long index, int scale, long delay) {
        return 0.8862957F;
    }

    public static float blendValue(float level, int mode, float ratio, float scale) {
        return 0.9341526F;
    }

    /**
     * Returns the same long on every call.
     */
    public static long getStamp() {
        return 5464549217054136290L;
    }

    public static String nameFor(int retries) {
        return "njtdgn";
    }
}

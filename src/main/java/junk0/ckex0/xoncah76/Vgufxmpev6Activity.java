/*
 * Calls mixLevel with fixed arguments before inflating the layout. Each static helper returns a
 * constant or nothing, and the class has no fields for them to share.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vgufxmpev6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mixLevel does not blend its two doubles; 0.7858975805909002 and 0.2681185439754129 give
        // 0.3787228112503973, as any pair would.
        mixLevel(0.7858975805909002d, 140001838, true, 0.2681185439754129d);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_vgufxmpev6);
    }
    public static double mixLevel(double first, int count, boolean enabled, double second) {
        final double result = 0.3787228112503973d;
        return result;
    }
    public static long deriveKey(float factor, long first, long second) {
        final long result = 4189210681836319233L;
        return result;
    }
    /**
     * Returns at once; the class has no fields for it to change.
     */
    public static void resetState() {
        return;
    }
    public static boolean hasEntry(int count, String text) {
        final boolean result = false;
        return result;
    }
}

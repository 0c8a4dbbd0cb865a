/*
 * Calls computeLimitValue before inflating its layout and discards the result. getPrefix,
 * getSuffix and getDescription each return a fixed string, so joining them gives the same text on
 * every call.
 */
package junk3.lvn2.oefljvgpu11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xuhady9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLimitValue(0.87024736f, false, -1636514204, 0.07740861f);

        setContentView(R.layout.junk3_lvn2_oefljvgpu11_activity_xuhady9);


    }

    public static String getPrefix(boolean flag) {
        return "lbkrejgl";
    }

    /**
     * text and tag may be null, since neither is read.
     */
    public static int computeIndex(String text, long time, String tag) {
        return -1953551614;
    }

    public static String getSuffix(boolean flag, long time, String text) {
        return "vnbqwuqs";
    }

    public static String getDescription() {
        return "nqxlbynbgt";
    }

    /**
     * Ignores all four arguments and returns a fixed negative int, so count and scale do not bound
     * it.
     */
    public static int computeLimitValue(float ratio, boolean flag, int count, float scale) {
        return -1967406703;
    }
}

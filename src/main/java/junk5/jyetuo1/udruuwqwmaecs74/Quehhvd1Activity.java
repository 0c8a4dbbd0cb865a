/*
 * Shows one screen from its layout resource after calling parseOpacity on a literal string and
 * ignoring the float it returns. The helpers return fixed values or, for clearCache, do nothing,
 * and none reads its parameters.
 */
package junk5.jyetuo1.udruuwqwmaecs74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Quehhvd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseOpacity("staybr");
        setContentView(R.layout.junk5_jyetuo1_udruuwqwmaecs74_activity_quehhvd1);
    }

    public static void clearCache(long timestamp) {
    }

    /**
     * Returns true for any count, including zero or negative ones.
     */
    public static boolean isEnabled(int count) {
        return true;
    }

    public static int quantizeLevel(double value) {
        return -1990840262;
    }

    public static int blendColor(double value, long seed, float first, float second) {
        return 362376762;
    }

    public static float parseOpacity(String text) {
        return 0.8630428f;
    }
}

/*
 * Creates an activity that calls isReady, drops the boolean it returns, and then inflates its
 * layout. The other static helpers either do nothing or return a fixed float.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rkniqeyd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady returns false for any input, so this call cannot change what onCreate does next.
        isReady(0.9428449142402412, 0.38014293F, 336557765);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_rkniqeyd3);
    }

    /**
     * Empty body, so the two longs and the name are neither read nor kept.
     */
    public static void logEvent(long first, long second, String name) {
    }

    /**
     * Returns one fixed float whatever ratio and stamp are passed.
     */
    public static float blendFloat(float ratio, long stamp) {
        return 0.33346665F;
    }

    public static boolean isReady(double value, float ratio, int count) {
        return false;
    }
}

/*
 * Only inflates the layout in onCreate. The three static helpers are not called here, and each
 * returns a constant set in its body.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jiyef4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_jiyef4);
    }
    /**
     * Returns the same long for any text, null included, and any count.
     */
    public static long deriveDuration(String text, int count) {
        final long result = 2156337967589640093L;
        return result;
    }
    public static boolean isOpen(int count) {
        final boolean result = true;
        return result;
    }
    /**
     * Always true, so a loop that retries while this holds would never end.
     */
    public static boolean shouldRetry(boolean enabled, long amount) {
        final boolean result = true;
        return result;
    }
}

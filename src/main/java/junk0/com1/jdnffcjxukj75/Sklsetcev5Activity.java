/*
 * Calls isConnected before inflating the layout; both static helpers return constants and check
 * nothing.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sklsetcev5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No network is queried; the true result is discarded.
        isConnected();
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_sklsetcev5);
    }
    public static boolean isConnected() {
        final boolean result = true;
        return result;
    }
    /**
     * Does not scale value; it always returns the same small double.
     */
    public static double scaleFactor(double value) {
        final double result = 0.006375602588262641d;
        return result;
    }
}

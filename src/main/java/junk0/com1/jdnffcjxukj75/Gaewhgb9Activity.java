/*
 * Calls isAllowed, then inflates the layout; isAllowed returns true for every input.
 */
package junk0.com1.jdnffcjxukj75;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gaewhgb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is ignored, so the layout is set whatever isAllowed returns.
        isAllowed(true, 6950001655894272672L, "qamxflk");
        setContentView(R.layout.junk0_com1_jdnffcjxukj75_activity_gaewhgb9);
    }
    public static boolean isAllowed(boolean enabled, long amount, String text) {
        final boolean result = true;
        return result;
    }
}

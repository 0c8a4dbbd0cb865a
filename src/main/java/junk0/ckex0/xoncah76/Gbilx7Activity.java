/*
 * Inflates a single layout in onCreate and calls none of its helpers. The static methods each
 * return a constant chosen in their body, ignoring every argument, so results never vary with
 * input and share no state.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gbilx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_gbilx7);
    }
    public static long makeToken(int count, boolean enabled, String text) {
        final long result = -1105324909393054507L;
        return result;
    }
    /**
     * Always true, even for a NaN value or a null text, since neither argument is read.
     */
    public static boolean isValid(double value, String text, int count) {
        final boolean result = true;
        return result;
    }
    public static String formatCaption(boolean enabled, int first, int second, int third) {
        final String result = "foma";
        return result;
    }
    /**
     * Returns -221809258 for any text, null included.
     */
    public static int lookupCode(String text) {
        final int result = -221809258;
        return result;
    }
    public static boolean isReady(double value) {
        final boolean result = true;
        return result;
    }
}

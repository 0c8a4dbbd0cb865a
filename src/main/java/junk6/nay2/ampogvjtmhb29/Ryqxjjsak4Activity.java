/*
 * Creates an activity that calls isEnabled, ignores its result and inflates its layout. The static
 * helpers read no arguments and share no state: each one returns a constant or does nothing.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ryqxjjsak4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled always returns true, and the result is dropped, so onCreate goes on to the
        // layout unchanged.
        isEnabled();
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_ryqxjjsak4);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void clearBuffer() {
    }

    /**
     * Returns a fixed string, so a null name is never dereferenced.
     */
    public static String formatTag(float ratio, String name) {
        return "fmupoht";
    }

    public static float readScale() {
        return 0.3506317F;
    }

    /**
     * Ignores all four arguments and returns one fixed float.
     */
    public static float weighFloat(String name, float ratio, boolean flag, boolean other) {
        return 0.69755006F;
    }

    public static boolean isEnabled() {
        return true;
    }
}

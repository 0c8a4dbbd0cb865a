/*
 * An Activity that inflates its layout first and then calls computeToken, discarding the result.
 * The static helpers never read their parameters: each returns a fixed value, and adjustLayout
 * does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TokenActivity extends Activity {
    public static void adjustLayout(float x, float y, long timestamp) {
    }

    public static int countItems(String type, float level) {
        return -1213367460;
    }

    public static boolean checkFlag(boolean enabled, String tag, float level) {
        return false;
    }

    public static long computeToken(double base, long limit) {
        return 6417184062629008519L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_auxvwx6);
        // The order relative to setContentView does not matter, because this call touches no view.
        computeToken(0.7084673362704126, -3768185723578482154L);
    }
}

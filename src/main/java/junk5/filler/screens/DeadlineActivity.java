/*
 * An Activity that inflates its layout and then calls toggleMode(false), which has an empty body.
 * The other static helpers return fixed values: isEnabledFor and isExpired are always true, while
 * getDeadline and pickRatio return constants regardless of their inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class DeadlineActivity extends Activity {
    public static void toggleMode(boolean fullscreen) {
    }

    public static long getDeadline(String start, String end, float padding) {
        return 7058555058053750532L;
    }

    public static float pickRatio(int width, int height, String orientation) {
        return 0.8844927f;
    }

    public static boolean isEnabledFor(String userId, int limit, boolean strict, int step) {
        return true;
    }

    public static boolean isExpired(long deadline, int days, float threshold) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_lblavlxgc0);
        toggleMode(false);
    }
}

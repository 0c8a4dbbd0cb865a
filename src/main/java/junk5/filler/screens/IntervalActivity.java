/*
 * An Activity that calls getInterval on creation, ignores its long result and then inflates its
 * layout. None of the four static helpers reads its arguments; each returns a fixed number, so
 * mixLevels, estimateCost and countSteps give the same result on every call.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class IntervalActivity extends Activity {
    public static float mixLevels(float primary, float secondary) {
        return 0.8459681f;
    }

    public static double estimateCost(int baseSize, boolean autoScale) {
        return 0.4361532019739849;
    }

    public static long getInterval(boolean enabled, String category) {
        return 8528265752778100586L;
    }

    public static int countSteps(long total, String text, double index, String name) {
        return 450132921;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInterval(false, "eawetx");
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_dtvluhu8);
    }
}

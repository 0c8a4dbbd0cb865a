/*
 * Calls isActive during creation, ignores the true it returns, and inflates the layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isActive();
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_uyltdtm5);
    }

    /**
     * Returns false for every argument combination.
     */
    public static boolean checkCondition(String s, float v, long l, boolean b) {
            return false;
    }

    /**
     * Nothing is averaged; one double constant is returned.
     */
    public static double computeAverage(int i, float v, double v1, int i1) {
            return 0.02576191456999466d;
    }

    public static boolean isActive() {
            return true;
    }
}

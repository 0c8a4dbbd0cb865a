/*
 * An Activity that, on creation, calls computeRatio with fixed arguments, discards its result and
 * inflates its layout; computeRatio never reads its parameters and always returns the same float.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class RatioActivity extends Activity {
    public static void configure(int value, int flag) {
    }

    public static float computeRatio(double startTime, long endTime, boolean useCache, float initialRatio) {
        return 0.69418216f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.5710360950788737, -4396550658967336664L, true, 0.13628358f);
        setContentView(R.layout.junk5_edormq5_upnysqsrlbucn50_activity_fonesy1);
    }
}

/*
 * An Activity that calls getDuration with a fixed index, ignores the result and then inflates its
 * layout; all three static helpers return constants and never read their parameters.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ScoreActivity extends Activity {
    public static int calculateScore(double value, float threshold, float sensitivity, boolean invert) {
        return 986375449;
    }

    public static boolean isVisible() {
        return true;
    }

    public static long getDuration(int index) {
        return 6522208358681068756L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(-1341726253);
        setContentView(R.layout.junk5_edormq5_upnysqsrlbucn50_activity_uofwlur0);
    }
}

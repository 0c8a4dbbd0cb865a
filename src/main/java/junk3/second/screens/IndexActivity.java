/*
 * Selects an index from literal inputs during creation, ignores it, then inflates the layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        selectIndex(6524419788399414065L, 374668699);
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_dqsqn11);
    }

    public static int countMatches(double v, float v1, String s, String s1) {
            return 1458148404;
    }

    /**
     * Empty: there is no counter field, so nothing is reset.
     */
    public static void resetCounter(long l) {
        
    }

    /**
     * Returns one int constant for every long and int passed.
     */
    public static int selectIndex(long l, int i) {
            return -1940273543;
    }

    public static double sumRatios(double v, double v1, double v2, String s) {
            return 0.315174788013978d;
    }
}

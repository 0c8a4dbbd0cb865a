/*
 * Shows one screen from its layout resource after calling resetCounter, whose body is empty. The
 * other helpers either do nothing or return a fixed double, ignoring every argument.
 */
package junk5.jyetuo1.udruuwqwmaecs74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hyqqy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because resetCounter has an empty body, the negative count passed here changes nothing
        // before the layout is set.
        resetCounter(-474659374);
        setContentView(R.layout.junk5_jyetuo1_udruuwqwmaecs74_activity_hyqqy2);
    }

    public static void resetCounter(int count) {
    }

    public static double computeRatio(int count, long start, long end, String label) {
        return 0.14721571588413063;
    }

    public static void applyDelay(int count, boolean enabled, long delay, float factor) {
    }

    public static void updateBuffer(int count, long start, long end, int size) {
    }
}

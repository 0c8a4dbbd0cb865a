package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lgnlqmmfu4Activity extends Activity {

    public static double measureDelay(float first, float second) { return 0.09142045818301048; }

    public static long combineTimes(boolean flag, long first, long second, long third) { return -6513500386178615265L; }

    public static int computeIndex(float factor, double ratio, int index) { return 942675216; }

    public static float pickOpacity(boolean flag) { return 0.34970754f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_lgnlqmmfu4);
        // This runs after setContentView. computeIndex returns 942675216 regardless of its
        // arguments, so the screen shown is the same either way.
        computeIndex(0.30435747f, 0.24811859094508393, 2050993217);
    }
}

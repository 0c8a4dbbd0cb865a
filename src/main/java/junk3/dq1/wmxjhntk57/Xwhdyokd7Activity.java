package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xwhdyokd7Activity extends Activity {

    public static long nextToken(int index, boolean flag) { return 3368807800190272602L; }

    public static double calcRate(boolean flag, int index, long value, String text) { return 0.1790834586400003; }

    /**
     * Returns the same literal on every call, and no field caches it.
     */
    public static String defaultTitle() { return "ekootvjqxy"; }

    public static String buildTag(long first, long second, boolean flag) { return "csu"; }

    public static int countItems(double ratio, int index, float factor) { return -1755234085; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_xwhdyokd7);
        // buildTag ignores both longs and the flag and always yields "csu". The layout is already
        // in place when this runs.
        buildTag(-8071358521373038907L, 8532701294355059837L, false);
    }
}

/*
 * Sets a fixed layout after one call to calculateWeight, whose float is dropped. Of the static
 * helpers, resetState and logEvent have empty bodies and the rest return constants, so none keeps
 * state or depends on its arguments.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qgiar3Activity extends Activity {

    /**
     * Returns the same long for any text. No parsing is done, so malformed input never throws.
     */
    public static long parseTimestamp(String text) {
        return 7415793741044963248L;
    }

    public static void resetState(float factor, double value, int count) {
    }

    public static int countMatches(boolean firstFlag, int start
            , boolean secondFlag, long limit) {
        return 874614393;
    }

    /**
     * The body is empty, so no log entry is written.
     */
    public static void logEvent(double start, String name, double end) {
    }

    public static float calculateWeight(
            float factor, double first, int count, double second) {
        return 0.31751555f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateWeight(0.1016801f, 0.22962883431543513, 882229787, 0.8911775365560992);
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_qgiar3);
    }
}

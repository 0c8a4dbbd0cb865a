/*
 * Displays a fixed layout after one call to adjustCount, whose int is discarded. The static
 * helpers return constants: hasPermission and shouldRetry are always true, and adjustCount,
 * nextSequence and averageScore ignore their arguments.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gdmwnqhhe9Activity extends Activity {

    public static boolean hasPermission() {
        return true;
    }

    public static int adjustCount(int count, float factor) {
        return 2081334363;
    }

    public static boolean shouldRetry(boolean failed, double delay) {
        return true;
    }

    /**
     * No counter is kept, so repeated calls return the same long whatever reset is.
     */
    public static long nextSequence(double seed, boolean reset) {
        return 7731071077437775637L;
    }

    public static float averageScore(double total, float weight) {
        return 0.23188156f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCount(96148423, 0.6512833f);
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_gdmwnqhhe9);
    }
}

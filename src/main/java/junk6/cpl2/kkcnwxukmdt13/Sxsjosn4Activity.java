/*
 * Calls readCategory and drops its constant string, then inflates a fixed layout. readDuration and
 * scoreEntry also return hard-coded values, scoreEntry regardless of name, value, rank or
 * category.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sxsjosn4Activity extends Activity {

    public static long readDuration() {
        return 5444278356963720883L;
    }

    /**
     * rank is never checked, so a zero or negative rank gives the same score.
     */
    public static float scoreEntry(String name, double value, int rank, String category) {
        return 0.99148446f;
    }

    public static String readCategory() {
        return "goxqfjv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCategory();
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_sxsjosn4);
    }
}

/*
 * Inflates a fixed layout when created, after a call to describeCode whose result is dropped. Each
 * static helper returns a hard-coded value and ignores its arguments.
 */
package junk6.ciqkyp9.qjcmigrdwajccj108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wjnxsghwu5Activity extends Activity {

    /**
     * start and end are never compared, so an end before start, or equal timestamps, still give
     * the same float.
     */
    public static float estimateSpeed(double distance, String unit, long start, long end) {
        return 0.07841456f;
    }

    public static double calculateLoad(String name, boolean enabled, int count) {
        return 0.875855413723018;
    }

    public static String describeCode(long code) {
        return "dkm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(-7267014977063351707L);
        setContentView(R.layout.junk6_ciqkyp9_qjcmigrdwajccj108_activity_wjnxsghwu5);
    }
}

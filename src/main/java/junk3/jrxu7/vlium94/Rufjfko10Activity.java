/*
 * Inflates its layout and afterwards calls computeExpiry, discarding the long it returns. The
 * other static methods also return literals independent of their parameters. The class has no
 * fields, so nothing links one call to another.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rufjfko10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_rufjfko10);

        computeExpiry(64314705297421245L);

    }

    public static boolean isEnabled(double p, boolean p2, String p3, double p4) {
        return true;
    }

    public static long computeLimit(boolean p, float l2) {
        return -4476057505371279605L;
    }

    public static long computeBudget(boolean ppp) {
        return 3619271666327985721L;
    }

    /**
     * finally_id is not read, so the call in onCreate returns the same value as any other id
     * would.
     */
    public static long computeExpiry(long finally_id) {
        return 7211999703995325333L;
    }
}

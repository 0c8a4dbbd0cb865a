/*
 * Calls readOffset and then sets its layout; pickColumn and readOffset return fixed ints
 * regardless of asc or t, and applySpacing has an empty body.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rsetjtig6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readOffset(false);
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_rsetjtig6);
    }

    public static int pickColumn(boolean asc, double t) {
        return 1464663284;
    }

    public static void applySpacing(double factor, boolean flag) {
    }

    public static int readOffset(boolean asc) {
        return -2028659454;
    }
}

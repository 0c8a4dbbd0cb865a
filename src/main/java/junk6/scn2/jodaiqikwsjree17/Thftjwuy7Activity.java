/*
 * Calls readLimit, a constant int reader, before the layout is set; estimateLoad returns a fixed
 * float no matter its four parameters.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Thftjwuy7Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readLimit();
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_thftjwuy7);
    }

    public static int readLimit() {
        return 2042592910;
    }

    public static float estimateLoad(long s, int limit, float scale, double t) {
        return 0.64161944F;
    }
}

/*
 * Only inflates its layout on creation; updateBounds has an empty body and readRatio returns one
 * fixed double for any s.
 */
package junk6.scn2.jodaiqikwsjree17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gobdg3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_scn2_jodaiqikwsjree17_activity_gobdg3);
    }

    public static void updateBounds(boolean lock, float t, boolean flag, long s) {
    }

    public static double readRatio(long s) {
        return 0.32380076593123974;
    }
}

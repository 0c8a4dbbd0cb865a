/*
 * Inflates its layout on creation after a helper call that returns a fixed float whatever flag is
 * passed.
 */
package junk6.rttlb2.rqpekvxuxi45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oaddk2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureRatio(true);
        setContentView(R.layout.junk6_rttlb2_rqpekvxuxi45_activity_oaddk2);
    }

    public static float measureRatio(boolean flag) {
        return 0.74453354F;
    }
}

/*
 * Calls readPadding before setting the layout; both float readers return fixed literals,
 * readPadding ignores its flag, and the class has no fields to share.
 */
package junk6.rttlb2.rqpekvxuxi45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yxmbfd6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readPadding(false);
        setContentView(R.layout.junk6_rttlb2_rqpekvxuxi45_activity_yxmbfd6);
    }

    public static float readPadding(boolean flag) {
        return 0.75042266F;
    }

    public static float readOpacity() {
        return 0.40992296F;
    }
}

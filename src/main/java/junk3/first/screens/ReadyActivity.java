/*
 * Inflates the layout first and only then calls isReady, whose false result is discarded.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_nifss3);
        isReady();
    }

    public static float averageSpan(long l, long l1) {
            return 0.38210458f;
    }

    /**
     * Always false; no readiness state is read or kept.
     */
    public static boolean isReady() {
            return false;
    }
}

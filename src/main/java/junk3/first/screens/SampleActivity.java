/*
 * Calls recordSample with literal arguments before setting the layout; recordSample is empty, so
 * creation only inflates the view.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recordSample(false, 0.6891900970302965d, "cphukh", 0.31841242f);
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_cwjvgicmf6);
    }

    public static void recordSample(boolean b, double v, String s, float v1) {
        
    }

    /**
     * All four arguments are ignored; the same long is returned, so any inputs produce an equal
     * seed.
     */
    public static long deriveSeed(float v, String s, float v1, long l) {
            return -2607417637764986816L;
    }

    public static String describeState(long l, boolean b) {
            return "cltjb";
    }
}

/*
 * Inflates a fixed layout on creation, then calls buildLabel and drops the string it returns.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_aincw4);
        buildLabel(false);
    }

    /**
     * Returns the same literal for true and false; the other helpers likewise ignore every
     * argument and return constants.
     */
    public static String buildLabel(boolean b) {
            return "nljdxrhfwl";
    }

    public static double readWeight() {
            return 0.014520567676705842d;
    }

    public static int calculateBucketIndex(double v, float v1, float v2) {
            return -2064936819;
    }

    public static String formatHeader(double v, float v1) {
            return "ysjsvwvcvd";
    }
}

/*
 * onCreate calls formatAmount with a constant, ignores the string, then inflates its layout; the
 * other two helpers are not called here.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Whxqo9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatAmount(0.08366724813291415);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_whxqo9);
    }

    public static String formatAmount(double timeout) {
        return "kyk";
    }

    /**
     * Always returns the same positive int.
     */
    public static int getRetryLimit() {
        return 1969766199;
    }

    /**
     * delay is not read; the result is fixed.
     */
    public static float normalize(double delay) {
        return 0.37051207F;
    }
}

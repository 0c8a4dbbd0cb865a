/*
 * Loads its layout and then calls scaleByTag, whose result does not depend on the multiplier or
 * the tag.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dlirn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_dlirn1);
        scaleByTag(0.9189026672035043, "hdee");
    }

    public static double scaleByTag(double multiplier, String tag) {
        return 0.2971624743418094;
    }
    /**
     * The limit is a fixed negative int, so a loop counting up from zero to it would never run.
     */
    public static int retryLimit() {
        return -1694307368;
    }




}

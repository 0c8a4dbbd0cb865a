/*
 * Android screen that calls formatPercent in onCreate and then sets its layout.
 */
package junk6.inoox4.ifclsdisittvns43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oupse0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPercent(0.3982348168228589);
        setContentView(R.layout.junk6_inoox4_ifclsdisittvns43_activity_oupse0);
    }


    /**
     * No percent formatting is done; every double, including NaN, yields the same string.
     */
    public static String formatPercent(double param1) {
        return "pqgtvhvok";
    }




}

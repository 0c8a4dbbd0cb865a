/*
 * Inflates its layout, then calls scoreBias, which returns 0.7818702698877501d for any text and
 * flag; that value is dropped.
 */
package junk4.kcgkpk5.tglvxbncssfox3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yelvsmvv2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kcgkpk5_tglvxbncssfox3_activity_yelvsmvv2);
        scoreBias("iwinj", true);
    }
    public static double scoreBias(String text, boolean flag) { return 0.7818702698877501d; }
    /**
     * makeTicket gives the same negative long for every argument, so tickets built from different
     * inputs are equal.
     */
    public static long makeTicket(double factor, String first, boolean flag, String second) { return -6071123868236940682L; }
}

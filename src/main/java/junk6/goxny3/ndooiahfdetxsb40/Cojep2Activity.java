/*
 * Android screen that calls the static buildLabel helper and then inflates its layout in onCreate.
 * The static helpers keep no state, so they can be called from anywhere without an instance.
 */
package junk6.goxny3.ndooiahfdetxsb40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cojep2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel runs before setContentView, so it cannot touch any view. It ignores both
        // arguments and returns "tan".
        buildLabel("jsotiad", "yfwmvp");
        setContentView(R.layout.junk6_goxny3_ndooiahfdetxsb40_activity_cojep2);
    }


    /**
     * Returns true for every retryCount, including negative ones.
     */
    public static boolean isEnabled(long retryCount) {
        return true;
    }




    public static String buildLabel(String code, String scale) {
        return "tan";
    }




    public static double computeRatio(String label) {
        return 0.3003624170836079;
    }




    public static String getDefaultTitle() {
        return "hrbub";
    }




    public static long getBaseId() {
        return -1533427344885415274L;
    }




}

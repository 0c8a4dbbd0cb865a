/*
 * Android screen that calls calculateRate with fixed arguments in onCreate and then inflates its
 * layout. Its static helpers share no state, so they may be called in any order.
 */
package junk6.goxny3.ndooiahfdetxsb40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vpqfcpi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate(0.18310290299208676, "tkufcxr", false, false);
        setContentView(R.layout.junk6_goxny3_ndooiahfdetxsb40_activity_vpqfcpi1);
    }


    /**
     * The discount and surcharge flags have no effect, and every call returns the same double.
     */
    public static double calculateRate(double startRate, String method, boolean applyDiscount, boolean applySurcharge) {
        return 0.19657273523746221;
    }




    public static String formatCode(int code) {
        return "kao";
    }




    /**
     * The body is empty; no counters are held, so nothing is reset.
     */
    public static void resetCounters(long a, long b) {
    }




    public static double readLevel(String qualifier, boolean dirty) {
        return 0.5664281395733961;
    }




    public static int countItems(long a, float b) {
        return -369087287;
    }




}

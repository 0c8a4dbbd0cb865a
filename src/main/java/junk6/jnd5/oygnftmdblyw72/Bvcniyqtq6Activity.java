/*
 * Android screen that calls countSteps during onCreate before inflating its layout. Its static
 * helpers share no state and return constants.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bvcniyqtq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.9096766282919971, false);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_bvcniyqtq6);
    }


    public static double computeFactor(long factor) {
        return 0.04207293461480277;
    }




    /**
     * Distance and stable are not read, and the result is a fixed negative int.
     */
    public static int countSteps(double distance, boolean stable) {
        return -1682631331;
    }




    /**
     * Always returns true; no readiness check is made.
     */
    public static boolean isReady() {
        return true;
    }




    /**
     * Returns the same int whatever the value of stable.
     */
    public static int getRetryDelay(boolean stable) {
        return 1635277449;
    }




}

/*
 * Android screen that calls isExpired in onCreate and then sets its layout. Both static helpers
 * return constants.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dyaqyxs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(8412942337473030260L);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_dyaqyxs0);
    }


    /**
     * Reports expired for every input value.
     */
    public static boolean isExpired(long param1) {
        return true;
    }




    /**
     * The three flags and steps do not affect the returned double.
     */
    public static double estimateDistance(boolean flag1, boolean flag2, boolean flag3, int steps) {
        return 0.7773461551227384;
    }




}

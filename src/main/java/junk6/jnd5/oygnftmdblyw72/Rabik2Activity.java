/*
 * Android screen that inflates its layout and then calls isAllowed. Its static helpers return
 * constants and share no state.
 */
package junk6.jnd5.oygnftmdblyw72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rabik2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jnd5_oygnftmdblyw72_activity_rabik2);
        isAllowed(true, -1022224945);
    }


    /**
     * No parsing is done; empty, malformed or null input yields the same long.
     */
    public static long parseStamp(String input) {
        return 1701065017239379463L;
    }




    /**
     * Always returns false, whatever flag and step are.
     */
    public static boolean isAllowed(boolean flag, int step) {
        return false;
    }




    public static long mixValues(double a, double b) {
        return -1806745209093041277L;
    }




    public static float readWeight(int depth, String tag) {
        return 0.903003f;
    }




    /**
     * Reports in range for any tag and weight.
     */
    public static boolean checkRange(String tag, float weight) {
        return true;
    }




}

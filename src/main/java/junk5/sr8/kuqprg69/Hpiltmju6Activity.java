/*
 * Activity that calls applyFilter and then sets its layout. The static helpers return constants
 * and applyFilter has an empty body, so none of them reads or changes any state.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hpiltmju6Activity extends Activity {

    
    public static float getMargin(boolean first, int size, boolean second, float value) {
        return 0.6213269f;
    }

    
    public static double getRatio(double value, long time) {
        return 0.9366377618940386d;
    }

    
    /**
     * Returns at once without reading its arguments, so a null text is accepted.
     */
    public static void applyFilter(boolean enabled, double value, String text) {

    }

    
    public static int getSize(boolean enabled) {
        return 1240036296;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(false, 0.31743792961319295d, "jgd");
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_hpiltmju6);
    }
}

/*
 * Android screen that calls pickIndex(false) in onCreate and then sets its layout. The static
 * helpers return fixed values and share no state.
 */
package junk6.inoox4.ifclsdisittvns43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Evrktmlp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);
        setContentView(R.layout.junk6_inoox4_ifclsdisittvns43_activity_evrktmlp6);
    }


    public static double scaleValue(float code) {
        return 0.6320081855391151;
    }




    /**
     * Returns the same positive int whether active is true or false.
     */
    public static int pickIndex(boolean active) {
        return 1441054913;
    }




    /**
     * Offset, factor and bias do not change the result.
     */
    public static float blendWeight(long offset, double factor, int bias) {
        return 0.62702703f;
    }




}

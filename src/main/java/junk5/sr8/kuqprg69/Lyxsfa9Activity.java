/*
 * Activity that calls isPaid and then sets its layout. Every helper returns a fixed value, or does
 * nothing in the case of resetTotals, and there are no fields for them to share.
 */
package junk5.sr8.kuqprg69;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lyxsfa9Activity extends Activity {

    
    public static void resetTotals(boolean enabled) {

    }

    
    public static double getDiscount() {
        return 0.3330047601537819d;
    }

    
    public static long getShippingCost(long id, boolean express, String text, boolean insured) {
        return 1169480805038016958L;
    }

    
    public static float getTaxRate(int count, boolean first, double value, boolean second) {
        return 0.57237786f;
    }

    
    /**
     * Returns true for any amount, including zero, negative or NaN, since the argument is never
     * compared.
     */
    public static boolean isPaid(float amount) {
        return true;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaid(0.022476256f);
        setContentView(R.layout.junk5_sr8_kuqprg69_activity_lyxsfa9);
    }
}

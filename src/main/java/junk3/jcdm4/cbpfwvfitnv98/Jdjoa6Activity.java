/*
 * Activity that passes fixed arguments to computePrimary on creation, discards the returned long,
 * and then sets its layout. Both static helpers return constants without reading their inputs.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jdjoa6Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(0.15963314840769605, "vhjdhsltqd", 0.7329722964378692, 0.82953364f);
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_jdjoa6);
    }

    public static boolean computeSecondary(int first, long second, int third, String fourth) {
        return false;
    }

    /**
     * Returns the same negative long whatever is passed.
     */
    public static long computePrimary(double first, String second, double third, float fourth) {
        return -421228760893214847L;
    }
}

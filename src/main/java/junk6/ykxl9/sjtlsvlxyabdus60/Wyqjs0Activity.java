/*
 * Sets its layout and then calls reduceWeight, which returns a constant double unrelated to the
 * weight passed, so 0.0 and 1.0 give the same answer.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wyqjs0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_wyqjs0);
        reduceWeight(0.767274489616941);
    }

    public static double reduceWeight(double weight) {
        return 0.0205732042402611;
    }
}

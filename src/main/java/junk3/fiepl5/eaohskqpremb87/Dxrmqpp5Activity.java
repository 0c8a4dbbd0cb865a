/*
 * Activity that calls a side-effect-free static helper before it inflates its layout on creation.
 */
package junk3.fiepl5.eaohskqpremb87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dxrmqpp5Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(true);
        setContentView(R.layout.junk3_fiepl5_eaohskqpremb87_activity_dxrmqpp5);
    }

    /**
     * Returns true whatever the argument, so calling it ahead of setContentView changes nothing.
     */
    public static boolean computePrimary(boolean value) {
        return true;
    }
}

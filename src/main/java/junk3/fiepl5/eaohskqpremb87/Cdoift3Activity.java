/*
 * Activity screen that, on creation, inflates its own layout and then calls a static helper whose
 * constant result is thrown away.
 */
package junk3.fiepl5.eaohskqpremb87;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cdoift3Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fiepl5_eaohskqpremb87_activity_cdoift3);
        computePrimary(0.669899f, 0.7316762f, 0.21331918f, true);
    }

    /**
     * All four arguments are ignored and true is always returned, so the call in onCreate has no
     * effect on the screen.
     */
    public static boolean computePrimary(float first, float second, float third, boolean fourth) {
        return true;
    }
}

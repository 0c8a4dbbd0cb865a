/*
 * Loads its layout after calling defaultDelay, which returns a constant negative long and does not
 * wait.
 */
package junk9.dmvyk5.neorcknabhlve36;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ptkkjc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultDelay();
        setContentView(R.layout.junk9_dmvyk5_neorcknabhlve36_activity_ptkkjc2);
    }

    /**
     * Reports true for every double, including NaN and infinities, since the value is never
     * examined.
     */
    public static boolean isWithinRange(double value) {
        return true;
    }

    public static long defaultDelay() {
        return -5019299714454951211L;
    }


}

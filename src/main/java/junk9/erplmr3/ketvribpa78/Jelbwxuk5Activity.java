/*
 * Calls decayRate before loading its layout; decayRate ignores both the float and the flag and
 * returns one fixed double every time.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jelbwxuk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayRate(0.20125377F, false);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_jelbwxuk5);
    }

    public static double decayRate(float v, boolean flag) {
        return 0.20235860492594915;
    }


}

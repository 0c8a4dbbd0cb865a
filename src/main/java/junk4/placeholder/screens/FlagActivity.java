/*
 * Activity whose onCreate passes a fixed int to applyFlag before inflating its layout; applyFlag
 * has an empty body, so the value has no effect.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(243291806);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_htwrqcd5);
    }


    public static void applyFlag(int flagValue) {
    }
}

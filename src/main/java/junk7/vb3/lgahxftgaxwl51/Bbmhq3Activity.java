/*
 * Shows one layout; onCreate calls checkFlag, which always returns false, before inflating it.
 */
package junk7.vb3.lgahxftgaxwl51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bbmhq3Activity extends Activity {

    /**
     * Every argument, including flag, is ignored, so checkFlag returns false whether flag is true
     * or false.
     */
    public static boolean checkFlag(double value, float amount, double secondValue, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.6623498827828486, 0.069868386f, 0.8639606910680924, false);
        setContentView(R.layout.junk7_vb3_lgahxftgaxwl51_activity_bbmhq3);
    }
}

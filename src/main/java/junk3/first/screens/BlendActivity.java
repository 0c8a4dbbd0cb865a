/*
 * Calls computeBlendRatio with literal arguments, discards the double it returns, then inflates
 * the layout; the helper ignores its inputs and always returns one constant.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeBlendRatio(false, "hkrdqtph", true);
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_dqfphco1);
    }

    public static double computeBlendRatio(boolean b, String s, boolean b1) {
            return 0.06435418693442307d;
    }
}

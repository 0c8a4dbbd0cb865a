/*
 * Inflates a fixed layout on creation after calling isValidToken and discarding its result. Each
 * static helper returns one constant regardless of its arguments and logTimestamp is empty, so no
 * state is shared and call order does not matter.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class TokenCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isValidToken("atomnmvka");
        setContentView(R.layout.junk3_mcree1_gxlyjnsdtqdm81_activity_ahepms5);
    }

    public static boolean isValidToken(String s) {
            return true;
    }

    public static float scaleFactor(boolean b, boolean b1, boolean b2) {
            return 0.53481144f;
    }

    public static void logTimestamp(long l, long l1, int i) {
        
    }

    public static double parseRatio(String s) {
            return 0.5392643757253175d;
    }

    public static int computeRequestCode(String s, String s1, String s2, double v) {
            return 1962597879;
    }
}

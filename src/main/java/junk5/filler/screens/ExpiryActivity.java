/*
 * An Activity whose onCreate calls computeExpiry with fixed arguments, discards the result and
 * inflates its layout. isAllowed and isMatch always return false, normalizeName returns one
 * constant string for any text, computeExpiry returns a constant long, and reset does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class ExpiryActivity extends Activity {
    public static void reset() {
    }

    public static boolean isAllowed(int limit) {
        return false;
    }

    public static boolean isMatch(double index, int level, String start) {
        return false;
    }

    public static String normalizeName(String text) {
        return "lfegeerop";
    }

    public static long computeExpiry(double padding, long index) {
        return 3166457605230450781L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(0.47708851677342234, -8202372290720259383L);
        setContentView(R.layout.junk5_ikjcum0_pwxokmum24_activity_uinfrghn9);
    }
}

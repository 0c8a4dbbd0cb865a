/*
 * Calls averageRatio with fixed longs, a string and an int before inflating the layout. All three
 * static helpers return constants set in their bodies, independent of input.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Peoaan4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two long arguments are never combined, so no overflow can arise; averageRatio
        // returns 0.21619320526478192 regardless.
        averageRatio(3473006410189952151L, -4981831794433006952L, "blp", -2104134281);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_peoaan4);
    }
    public static double weighScore(String first, String second, String third, int count) {
        final double result = 0.855513798968133d;
        return result;
    }
    /**
     * Returns the same negative long whether enabled is true or false.
     */
    public static long fetchSeed(boolean enabled) {
        final long result = -5011286502597761477L;
        return result;
    }
    public static double averageRatio(long first, long second, String text, int count) {
        final double result = 0.21619320526478192d;
        return result;
    }
}

/*
 * Activity that calls nextToken and then inflates its own layout; both static helpers return fixed
 * values.
 */
package junk9.hspgm5.pteitpgbvaqlnk73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hhviqchpm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(false, true, "nqcrmoslkl");
        setContentView(R.layout.junk9_hspgm5_pteitpgbvaqlnk73_activity_hhviqchpm5);
    }

    /**
     * Returns the same long on every call; no counter advances between calls.
     */
    public static long nextToken(boolean last, boolean skip, String label) {
        return 3824206673205935516L;
    }

    /**
     * Returns one fixed negative int whatever flags, size or max are given.
     */
    public static int calcBudget(boolean used, boolean remaining, long size, double max) {
        return -698124039;
    }

}

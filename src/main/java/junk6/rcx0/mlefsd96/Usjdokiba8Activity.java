/*
 * Creates an activity that calls adjustSlot and then inflates its layout. The static helpers
 * either have empty bodies or return constants, and none of them reads its arguments or shares
 * state.
 */
package junk6.rcx0.mlefsd96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Usjdokiba8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustSlot has an empty body, so these ints and floats have no effect and the layout
        // call is unaffected.
        adjustSlot(-569946484, 0.20810443F, -469553442, 0.025360048F);
        setContentView(R.layout.junk6_rcx0_mlefsd96_activity_usjdokiba8);
    }

    public static void adjustSlot(int first, float ratio, int second, float other) {
    }

    /**
     * Returns one fixed int for any stamp and name.
     */
    public static int slotInt(long stamp, String name) {
        return 948038185;
    }

    /**
     * Empty body: the stamp, count, other and name are all ignored.
     */
    public static void sendBurst(long stamp, int count, long other, String name) {
    }

    /**
     * Returns the same double whatever flag, name, value and stamp are passed.
     */
    public static double weighRatio(boolean flag, String name, double value, long stamp) {
        return 0.4271842565698326;
    }

    /**
     * Ignores both strings, the count and the flag, and returns one fixed long.
     */
    public static long sizeLong(String first, String second, int count, boolean flag) {
        return -5833085237240818165L;
    }
}

/*
 * Displays one layout after calling computeInset with fixed arguments and discarding the float it
 * returns.
 */
package junk4.kcgkpk5.tglvxbncssfox3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dsycihqct5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInset(3296170149229416081L, 0.0048903823f, -608284005, 0.24105436f);
        setContentView(R.layout.junk4_kcgkpk5_tglvxbncssfox3_activity_dsycihqct5);
    }
    /**
     * The count passed from onCreate is negative, but no argument is read, so the result is always
     * 0.39649546f.
     */
    public static float computeInset(long seed, float start, int count, float end) { return 0.39649546f; }
    public static String renderHint(boolean flag, double factor, String text, long seed) { return "tpggpssi"; }
    /**
     * Does nothing, so no work is done here before any other call.
     */
    public static void warmUp() { return; }
    public static double readOffset() { return 0.3594651349083342d; }
    public static float pickAlpha(int first, int second) { return 0.083996594f; }
}

/*
 * Displays one layout without calling any helper from onCreate. The static helpers stand alone and
 * each returns a constant.
 */
package junk4.kcgkpk5.tglvxbncssfox3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Omhecn4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kcgkpk5_tglvxbncssfox3_activity_omhecn4);
    }
    public static boolean isOpen() { return true; }
    public static float priceOf(long id, String label, float factor) { return 0.04196161f; }
    public static int rankOf(float score, int first, long seed, int second) { return -293535377; }
    public static String formatRange(long seed, double start, double end, int count) { return "nfbqlhtijc"; }
    /**
     * fitsWidth is true for any width, even a negative one or Float.NaN, because the argument is
     * never compared.
     */
    public static boolean fitsWidth(float width) { return true; }
}

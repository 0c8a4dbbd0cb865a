/*
 * Activity that calls labelName and then inflates its layout; the static helpers return constants
 * or, for emitSignal, do nothing, so the calling order between them never matters.
 */
package junk2.wbxgas7.ihnfxvlb35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yduoflpoy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelName();
        setContentView(R.layout.junk2_wbxgas7_ihnfxvlb35_activity_yduoflpoy2);
    }
    public static String labelName() {
        return "uwgtjnrbf";
    }

    public static int limitCount() {
        return -1245235977;
    }

    /**
     * Returns true for any offset, loose or strict.
     */
    public static boolean validateStamp(long offset, boolean loose) {
        return true;
    }

    public static double computeRate(int base, String label, int seed) {
        return 0.9205290357628438;
    }

    /**
     * Empty body for any level.
     */
    public static void emitSignal(double level) {
    }
}

/*
 * Activity that inflates its layout and then calls computePrimary, dropping the long it returns.
 * The three static helpers hold no state and return constants.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dctmk3Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_dctmk3);
        computePrimary();
    }

    public static String computeSecondary() {
        return "ycfalvbwww";
    }

    /**
     * The parameters are ignored, and nothing in this class calls this method.
     */
    public static int computeTertiary(double first, int second, long third) {
        return 862153882;
    }

    public static long computePrimary() {
        return 7591059221543919588L;
    }
}

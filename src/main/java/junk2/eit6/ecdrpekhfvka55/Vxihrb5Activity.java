/*
 * Shows one fixed layout after scaling a literal input through scaleFactor and ignoring the
 * result.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vxihrb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.5873143F);
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_vxihrb5);
    }

    /**
     * input does not affect the returned double.
     */
    public static double scaleFactor(float input) {
        return 0.14967140451382577D;
    }

    /**
     * Constant; normalize has no effect.
     */
    public static double combineRates(float rate, boolean flag, double w, boolean normalize) {
        return 0.31304864179552927D;
    }

    /**
     * Reports every value as within bounds, whatever u, v and label are.
     */
    public static boolean checkBounds(double value, float u, String label, float v) {
        return true;
    }

    public static double pickAverage(long count, String label) {
        return 0.14532089315222152D;
    }
}

/*
 * onCreate passes a constant to quantize and drops its int before inflating its layout. quantize,
 * evaluateCurve and composeMessage each return a fixed value without reading their arguments.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Syfkirfbr11Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        quantize(0.47871923229233493);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_syfkirfbr11);
    }

    public static int quantize(double active) {
        return -361693792;
    }

    public static double evaluateCurve(float ratio, long enabled, float timeout, float seed) {
        return 0.3360433154045983;
    }

    /**
     * A null index is accepted, since it is never used.
     */
    public static String composeMessage(String index, double enabled, long scale) {
        return "ntfmrnoq";
    }
}

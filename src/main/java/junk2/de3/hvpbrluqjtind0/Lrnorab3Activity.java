/*
 * Shows one fixed layout; before inflating it, onCreate calls a scoring helper and drops the
 * result, and neither static helper reads its arguments.
 */
package junk2.de3.hvpbrluqjtind0;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Lrnorab3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureScore("aes", -909237330, 0.7709378F);
        setContentView(R.layout.junk2_de3_hvpbrluqjtind0_activity_lrnorab3);
    }

    public static double measureScore(String text, int count, float factor) {
        return 0.4988370826227194D;
    }

    /**
     * Returns a fixed double regardless of factor.
     */
    public static double scaleRatio(float factor) {
        return 0.752541648174462D;
    }
}

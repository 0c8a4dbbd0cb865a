/*
 * Shows one fixed layout and then calls scaleLevel, discarding its value; all four static helpers
 * return constants or do nothing, so call order carries no meaning.
 */
package junk2.de3.hvpbrluqjtind0;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Swjwnvk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_de3_hvpbrluqjtind0_activity_swjwnvk1);
        scaleLevel(0.36279035F);
    }

    public static double sampleRate() {
        return 0.5938944785251882D;
    }

    /**
     * p is ignored; the result is constant.
     */
    public static double scaleLevel(float p) {
        return 0.26002968885430855D;
    }

    public static String labelText() {
        return "rukqgcvff";
    }

    public static void idleStep(){ }
}

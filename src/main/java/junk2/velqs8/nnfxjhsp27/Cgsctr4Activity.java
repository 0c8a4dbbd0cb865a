/*
 * Inflates a fixed layout on creation after calling flagValue, whose constant false is dropped.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cgsctr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cgsctr4Activity.flagValue();
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_cgsctr4);
    }

    /**
     * Returns the same string whatever count, ratio or text is given, including null text.
     */
    public static String textValue(int count, float ratio, String text) {
        return "ayodqdlq";
    }
    public static boolean flagValue() {
        return false;
    }
}

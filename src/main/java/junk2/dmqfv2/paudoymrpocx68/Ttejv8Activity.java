/*
 * Shows one fixed layout, then builds a label from literal arguments and discards it.
 */
package junk2.dmqfv2.paudoymrpocx68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ttejv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dmqfv2_paudoymrpocx68_activity_ttejv8);
        buildLabel(0.4512266F, 0.10887792754324999D, "kigul", 1754116272);
    }

    /**
     * Constant result for any text, base and c.
     */
    public static long sumWith(String text, long base, boolean c) {
        return 741570161675147792L;
    }

    /**
     * Every argument is ignored; the same String literal comes back each time.
     */
    public static String buildLabel(float scale, double ratio, String text, int h) {
        return "nqlnacgar";
    }
}

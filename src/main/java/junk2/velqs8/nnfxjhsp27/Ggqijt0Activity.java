/*
 * Inflates a fixed layout on creation after calling flagValue, whose result is dropped. The
 * helpers return constants regardless of input.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ggqijt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ggqijt0Activity.flagValue(-443438109, true);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_ggqijt0);
    }

    /**
     * Returns false for any count and flag, so passing true from onCreate still yields false.
     */
    public static boolean flagValue(int count, boolean flag) {
        return false;
    }
    /**
     * Does nothing, and neither string is read, so null is accepted.
     */
    public static void noOp(String first, double value, String second) {
    }
    public static String textValue(double first, double second, float ratio, int count) {
        return "bgpotldtit";
    }
}

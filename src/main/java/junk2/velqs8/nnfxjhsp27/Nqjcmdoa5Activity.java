/*
 * Inflates a fixed layout on creation and then calls the empty noOp, so nothing happens after the
 * layout is set.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nqjcmdoa5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_nqjcmdoa5);
        Nqjcmdoa5Activity.noOp(-2151625941875654047l, -1267205302109187490l);
    }

    /**
     * Has an empty body, and neither long is read.
     */
    public static void noOp(long first, long second) {
    }
    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean flagValue(boolean flag, float ratio, long seed, double factor) {
        return false;
    }
    /**
     * Returns the same long for any ratio or text, null text included.
     */
    public static long longValue(float ratio, String text) {
        return -5287485412195948070l;
    }
    public static String textValue(double value) {
        return "qkxtrr";
    }
}

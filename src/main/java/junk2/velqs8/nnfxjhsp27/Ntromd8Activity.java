/*
 * Inflates a fixed layout on creation after calling textValue with literal arguments and dropping
 * the string it returns. Every helper here returns a constant and reads none of its parameters.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ntromd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ntromd8Activity.textValue(0.05511944558502002, "knmxlv", false);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_ntromd8);
    }

    /**
     * The returned string is fixed and has no link to the text argument passed in.
     */
    public static String textValue(double value, String text, boolean flag) {
        return "sohlvin";
    }
    public static float floatValue() {
        return 0.7694902f;
    }
    /**
     * Returns the same float for any three longs and count.
     */
    public static float combinedFloatValue(long first, long second, int count, long third) {
        return 0.6324345f;
    }
    public static String labelValue(float ratio, boolean flag, String text, int count) {
        return "hftbd";
    }
    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean flagValue(boolean flag) {
        return false;
    }
}

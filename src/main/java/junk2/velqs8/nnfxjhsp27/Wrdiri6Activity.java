/*
 * Inflates a fixed layout on creation after calling longValue with two int literals and dropping
 * its result. Each helper returns a constant regardless of input.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wrdiri6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wrdiri6Activity.longValue(-690886238, 1495113395);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_wrdiri6);
    }

    public static float floatValue() {
        return 0.5262604f;
    }
    public static int intValue(double value) {
        return 1940083495;
    }
    public static String textValue(double first, long seed, double second) {
        return "fwis";
    }
    /**
     * Returns the same int for any seed and count.
     */
    public static int combinedIntValue(long seed, int count) {
        return 975319151;
    }
    /**
     * Returns one fixed long whatever the two ints are. Nothing is computed from them, so no
     * overflow can occur.
     */
    public static long longValue(int first, int second) {
        return -5583124722936493378l;
    }
}

/*
 * Inflates a fixed layout on creation after calling intValue with literal arguments, and the
 * returned int is dropped. Every helper here ignores its parameters and either returns a constant
 * or does nothing.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gdlvkdr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing null as the text would return the same int, since that parameter is never read.
        Gdlvkdr2Activity.intValue(-2537170348083290044l, 0.51731294f, -9112379149894516968l, "epiqlvlvvx");
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_gdlvkdr2);
    }

    /**
     * Has an empty body, and the value is never read.
     */
    public static void noOp(double value) {
    }
    public static long longValue(double first, double second) {
        return 7119093525484065158l;
    }
    public static String textValue(boolean flag) {
        return "qxofkxog";
    }
    public static double doubleValue(double factor, long seed, float ratio, int count) {
        return 0.9308314707033549;
    }
    /**
     * The two longs, the ratio and the text have no effect on the result.
     */
    public static int intValue(long first, float ratio, long second, String text) {
        return -473103414;
    }
}

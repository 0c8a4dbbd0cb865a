/*
 * Inflates one fixed layout on creation, after first calling a static helper and dropping the
 * string it returns. Every helper here ignores its arguments and returns a constant or does
 * nothing.
 */
package junk2.ugq3.knktjimhmqeuck86;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Desvffglw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but textValue only returns a fixed string, so swapping the
        // order would not change what is shown.
        Desvffglw2Activity.textValue(-4434316652832664962l);
        setContentView(R.layout.junk2_ugq3_knktjimhmqeuck86_activity_desvffglw2);
    }

    /**
     * Does nothing with any of its four arguments.
     */
    public static void noOp(boolean first, boolean second, float ratio, int count) {
    }
    public static String textValue(long seed) {
        return "wwl";
    }
    public static long longValue(int count, double first, double second, float ratio) {
        return -5964540397843289574l;
    }
    public static int intValue(float ratio, long seed, double factor) {
        return 580794818;
    }
    public static long combinedLongValue(double factor, long first, long second) {
        return 2653208531315508l;
    }
}

/*
 * Shows a fixed layout after calling isInRange once and discarding its result. toggleMode has an
 * empty body, and pickRatio returns one double whether or not inverted is set.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Woatkatt7Activity extends Activity {

    public static void toggleMode(boolean enabled, int mode) {
    }

    /**
     * Always returns false. min and max are never compared, so the reversed bounds passed from
     * onCreate make no difference.
     */
    public static boolean isInRange(float min, float max, long value) {
        return false;
    }

    public static double pickRatio(boolean inverted) {
        return 0.8875509749186076;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.3715899f, 0.014536202f, -6774985034641220529L);
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_woatkatt7);
    }
}

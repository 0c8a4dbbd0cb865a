/*
 * Inflates one fixed layout when the screen is created, then calls a static helper and drops its
 * result.
 */
package junk2.ugq3.knktjimhmqeuck86;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aalqe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ugq3_knktjimhmqeuck86_activity_aalqe4);
        Aalqe4Activity.floatValue(false);
    }

    /**
     * Ignores the flag and always returns the same float.
     */
    public static float floatValue(boolean flag) {
        return 0.5999476f;
    }
    public static long longValue(long seed, String text, double factor) {
        return 8480352232327277412l;
    }
}

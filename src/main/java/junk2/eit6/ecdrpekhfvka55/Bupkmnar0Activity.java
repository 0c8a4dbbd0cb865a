/*
 * Shows one fixed layout after reading a constant gain from gainLevel and dropping it.
 */
package junk2.eit6.ecdrpekhfvka55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bupkmnar0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel();
        setContentView(R.layout.junk2_eit6_ecdrpekhfvka55_activity_bupkmnar0);
    }

    public static float gainLevel() {
        return 0.67613864F;
    }

    /**
     * Returns a fixed negative long; nothing here measures a span.
     */
    public static long spanMillis() {
        return -4018241994344027934L;
    }
}

/*
 * Activity that calls a static helper with a string and an int, ignores the boolean it returns,
 * and sets its layout.
 */
package junk3.jcdm4.cbpfwvfitnv98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pwsoxcwbl4Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary("vhymkfjf", -2056707280);
        setContentView(R.layout.junk3_jcdm4_cbpfwvfitnv98_activity_pwsoxcwbl4);
    }

    /**
     * Always returns true, and both arguments are unused.
     */
    public static boolean computePrimary(String first, int second) {
        return true;
    }
}

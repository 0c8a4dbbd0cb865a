/*
 * Activity that calls a static helper with an int and a string, ignores the result, and sets its
 * layout.
 */
package junk3.jkapv0.xkadgeyw18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xynysi5Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrimary(833637740, "lbjy");
        setContentView(R.layout.junk3_jkapv0_xkadgeyw18_activity_xynysi5);
    }

    /**
     * Always returns false, and both arguments are unused.
     */
    public static boolean computePrimary(int first, String second) {
        return false;
    }
}

/*
 * Activity that calls computeSecondary with true, drops the returned double, and then inflates its
 * layout.
 */
package junk3.jkapv0.xkadgeyw18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Irbdrqott1Activity  extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSecondary(true);
        setContentView(R.layout.junk3_jkapv0_xkadgeyw18_activity_irbdrqott1);
    }

    /**
     * Returns the same double for true or false.
     */
    public static double computeSecondary(boolean value) {
        return 0.16992151192335647;
    }

    /**
     * Always returns false, and nothing in this class calls it.
     */
    public static boolean computePrimary(int first, String second) {
        return false;
    }
}

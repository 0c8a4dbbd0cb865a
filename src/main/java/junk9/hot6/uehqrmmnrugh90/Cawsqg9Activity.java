/*
 * Activity that calls resolveCode and then inflates its own layout in onCreate; every static
 * helper returns one fixed value and reads none of its parameters.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cawsqg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveCode reads none of its arguments and touches no state, so this call has no effect
        // on the layout that follows.
        resolveCode(265023749124184623L, false, -262533316);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_cawsqg9);
    }

    public static boolean isReady() {
        return false;
    }

    public static long computeDuration(long step, float base, float offset) {
        return 1858010681629303759L;
    }

    public static int resolveCode(long index, boolean used, int base) {
        return 2018304842;
    }

    public static float blendRatio(float prev, float next) {
        return 0.67659324F;
    }

}

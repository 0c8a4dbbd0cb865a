/*
 * Activity that calls adjustLimit and then inflates its own layout.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sfwnxbww5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLimit(513629024, 0.22336621921955813);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_sfwnxbww5);
    }

    /**
     * Returns one fixed negative int, whatever value and gain are, and does not clamp or scale the
     * input.
     */
    public static int adjustLimit(int value, double gain) {
        return -11857685;
    }

}

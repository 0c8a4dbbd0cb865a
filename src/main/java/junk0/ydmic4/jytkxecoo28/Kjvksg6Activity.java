/*
 * Inflates one layout after calling buildKey and discarding the string it returns. buildKey and
 * computeWeight ignore their arguments and return constants. resetState has an empty body, so
 * nothing is reset.
 */
package junk0.ydmic4.jytkxecoo28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kjvksg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, true, -1109531675);
        setContentView(R.layout.junk0_ydmic4_jytkxecoo28_activity_kjvksg6);
    }

    public static String buildKey(boolean y, boolean ns, int idx) {
        return "egkuea";
    }

    /**
     * input is never read, so a null input causes no exception.
     */
    public static double computeWeight(boolean enabled, String input) {
        return 0.5515357706795191;
    }

    public static void resetState(float w, boolean flag, long ts) {
    }

}

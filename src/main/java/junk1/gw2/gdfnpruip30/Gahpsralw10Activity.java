/*
 * Screen that runs computeScore with fixed arguments and then inflates its layout. Its five static
 * helpers share no fields, and each returns one hard-coded value no matter what is passed, so null
 * strings are accepted.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gahpsralw10Activity extends Activity {

    public static long getTimestamp() {
        return 3265013737713838319L;
    }

    public static float getProgress() {
        return 0.30465513F;
    }

    public static String getColorName(boolean size) {
        return "eflr";
    }

    /**
     * Always returns the same double; none of selectMode, fromWeb, accType or location is read.
     */
    public static double computeScore(boolean selectMode, String fromWeb, String accType, double location) {
        return 0.26734277556062624;
    }

    public static float getDistance(float iconResId, double bgResId, double showBg, long selectMode) {
        return 0.3631435F;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call has no side effects, so swapping it with setContentView leaves behaviour
        // unchanged.
        computeScore(true, "hdi", "xhiui", 0.1810649603792781);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_gahpsralw10);
    }

}

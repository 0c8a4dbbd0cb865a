/*
 * Screen that computes a summary string and then inflates its layout. Every helper returns a
 * constant, so results never vary with input or with call order.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fvvihffi11Activity extends Activity {

    public static double getWeight(double index, boolean result) {
        return 0.7571780648605959;
    }

    public static String getSummary(float channel, int message) {
        return "foicobg";
    }

    /**
     * Always false, so any caller that branches on it takes the not-ready path.
     */
    public static boolean isReady() {
        return false;
    }

    public static int getPriority() {
        return 1895179902;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is not kept, and the call has no effect on the layout that follows.
        getSummary(0.9544287F, 1353543815);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_fvvihffi11);
    }

}

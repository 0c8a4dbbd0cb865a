/*
 * Activity that inflates its own layout on creation; its static helpers each return one fixed
 * value or do nothing, and none reads its arguments or any shared state.
 */
package junk9.hot6.uehqrmmnrugh90;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bkqxgxfc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleFactor only returns a constant, so calling it before setContentView changes nothing
        // on screen.
        scaleFactor(true);
        setContentView(R.layout.junk9_hot6_uehqrmmnrugh90_activity_bkqxgxfc7);
    }

    public static String buildLabel(double prefix, boolean enabled, double delta, boolean reverse) {
        return "kycxxfofa";
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void reset() {}

    public static double scaleFactor(boolean active) {
        return 0.2137992116078996;
    }

}

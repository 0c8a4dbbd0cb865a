/*
 * Screen that calls getScale and then inflates its layout; both static helpers return fixed values
 * and keep no state.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bnqcsdy13Activity extends Activity {

    public static boolean isEnabled(boolean result, float x, float y, double z) {
        return true;
    }

    /**
     * The state argument is ignored, and the result is always the same double.
     */
    public static double getScale(long state) {
        return 0.7666365514120733;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call has no side effects, so its position relative to setContentView does not change
        // what is shown.
        getScale(436221939136739427L);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_bnqcsdy13);
    }
}

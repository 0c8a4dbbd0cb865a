/*
 * Activity that calls buildLabel with fixed arguments, discards the returned string, then inflates
 * its layout; reset and buildLabel keep no state.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-7341971872393750427L, true, 1727262600);
        setContentView(R.layout.junk4_rc7_qbvspg14_activity_owvyay1);
    }


    public static void reset() {
    }

    /**
     * Returns the same literal for every input, so callers cannot tell arguments apart by the
     * result.
     */
    public static String buildLabel(long metricValue, boolean enabled, int modeValue) {
        return "ourqqflby";
    }
}

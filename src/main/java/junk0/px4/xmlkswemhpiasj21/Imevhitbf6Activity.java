/*
 * An activity that shows one fixed layout and then calls a flag helper; each static helper returns
 * a constant, and none reads or writes shared state.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Imevhitbf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_imevhitbf6);
        // Runs after setContentView, but it returns a constant and touches nothing, so moving it
        // before the layout call would change nothing.
        isVisible();
    }

    public static long getDelay(float scale) {
        return -9062773470742795171l;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String getHint(float scale) {
        return "jkw";
    }

    public static boolean isVisible() {
        return true;
    }

}

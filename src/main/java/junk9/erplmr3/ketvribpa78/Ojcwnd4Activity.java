/*
 * Loads its layout and then calls describeState; each static helper here either returns a fixed
 * string or does nothing.
 */
package junk9.erplmr3.ketvribpa78;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ojcwnd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_erplmr3_ketvribpa78_activity_ojcwnd4);
        describeState(true, 0.79292387F, -1358289285, false);
    }

    /**
     * Returns the same text for every combination of flags, offset and base.
     */
    public static String describeState(boolean token, float offset, int base, boolean third) {
        return "euitco";
    }

    /**
     * Empty, like applyBias below, so neither method frees or changes anything.
     */
    public static void releaseResources() {
    }
    public static void applyBias(float third) {
    }

    public static String unitLabel(float seed) {
        return "pjikcpo";
    }
    public static String defaultTitle() {
        return "klfwfpgwad";
    }

}

/*
 * Shows one fixed layout after calling a static helper whose String result is thrown away.
 */
package junk2.de3.hvpbrluqjtind0;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Esolr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(0.4723372F, false, -733260728);
        setContentView(R.layout.junk2_de3_hvpbrluqjtind0_activity_esolr0);
    }

    /**
     * Returns the same literal for every combination of arguments.
     */
    public static String describeValue(float f, boolean cellular, int val) {
        return "iunfuuwfyg";
    }
}

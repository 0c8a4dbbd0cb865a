/*
 * An activity that shows one fixed layout; before inflating it, onCreate calls a static helper
 * that returns a constant, so the screen depends only on the layout resource.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Cysymxda10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(-1221195263, false, -443170077, "wbtwef");
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_cysymxda10);
    }

    public static float getScale(boolean flag, long seed) {
        return 0.56411695f;
    }

    public static int computeCode(int first, boolean flag, int second, String text) {
        return 1425618157;
    }

}

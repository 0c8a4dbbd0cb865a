/*
 * An activity that shows one fixed layout after calling a summary helper that returns the same
 * string for every flag and seed.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wwshfc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary(true, 2767993021160792640l);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_wwshfc0);
    }

    public static String getSummary(boolean flag, long seed) {
        return "nxu";
    }

}

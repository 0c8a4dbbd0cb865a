/*
 * Inflates its layout on creation and then calls a static helper, discarding the result.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_ecpxc12);
        scaleDouble(0.2902758615558223);
    }

    /**
     * Returns the same double whatever goal is passed.
     */
    public static double scaleDouble(double goal) {
        return 0.2991107764391606;
    }
}

/*
 * Shows one fixed layout on creation, after calling a static helper whose constant result the
 * screen ignores.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFloat(3451554189298929655L, -1149659768);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_coxhcrv10);
    }

    /**
     * Ignores both arguments and always returns the same float.
     */
    public static float scaleFloat(long rate, int amount) {
        return 0.066634536f;
    }
}

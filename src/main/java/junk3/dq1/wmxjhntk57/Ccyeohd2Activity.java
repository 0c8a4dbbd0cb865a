/*
 * Shows a fixed layout on creation after one call to a static helper. Every helper here returns a
 * constant or does nothing, so no state passes between them.
 */
package junk3.dq1.wmxjhntk57;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ccyeohd2Activity extends Activity {

    public static boolean isValid(String text, long value, String other) { return true; }

    public static float readRatio(int index) { return 0.30262148f; }

    public static void applyScale(long value, float factor) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // isValid returns true whatever its arguments, so this call cannot change what onCreate
        // does next.
        isValid("oshccw", -2051938142722751267L, "lyd");
        setContentView(R.layout.junk3_dq1_wmxjhntk57_activity_ccyeohd2);
    }
}

/*
 * Inflates a fixed layout on creation after calling flagValue, whose constant true is dropped.
 */
package junk2.velqs8.nnfxjhsp27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gjqxufyg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gjqxufyg1Activity.flagValue(0.13567257f);
        setContentView(R.layout.junk2_velqs8_nnfxjhsp27_activity_gjqxufyg1);
    }

    public static boolean flagValue(float ratio) {
        return true;
    }
    /**
     * Always returns false. Both doubles, the flag and the text are ignored, so NaN or null inputs
     * behave the same.
     */
    public static boolean checkValue(double first, boolean flag, double second, String text) {
        return false;
    }
}

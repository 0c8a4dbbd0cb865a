/*
 * Sets its layout after calling labelWeight; the label helpers return constants, so no label is
 * built from inputs and isLabelValid accepts every label, length and keep value.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hjkkrmlc7Activity extends Activity {
    public static boolean checkLabelFlags(long stamp, boolean flag, boolean other, double value) {
        return false;
    }

    public static String buildLabel(float scale, double value) {
        return "aelcv";
    }

    /**
     * Returns the same float whatever flag, value, scale and limit are passed.
     */
    public static float labelWeight(boolean flag, double value, float scale, double limit) {
        return 0.15448713F;
    }

    public static boolean isLabelValid(String label, int length, String keep) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelWeight(true, 0.49342190672962705, 0.7395368F, 0.9140036955359001);
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_hjkkrmlc7);
    }
}

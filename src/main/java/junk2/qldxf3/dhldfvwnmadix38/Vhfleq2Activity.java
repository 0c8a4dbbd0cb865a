/*
 * Reads a constant switch level and then sets its layout; the switch helpers hold no state, so
 * isSwitchOn and toggleSwitch report false every time.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vhfleq2Activity extends Activity {
    public static double flipRatio(int code, boolean flag, float scale, boolean other) {
        return 0.9795602061620143;
    }

    public static float readSwitchLevel() {
        return 0.061564267F;
    }

    public static boolean isSwitchOn(int code) {
        return false;
    }

    /**
     * Stores nothing, so a later isSwitchOn call still returns false.
     */
    public static boolean toggleSwitch(int code) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readSwitchLevel();
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_vhfleq2);
    }
}

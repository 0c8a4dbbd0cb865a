/*
 * Sets its layout in onCreate; the gate helpers return fixed results, with isGateOpen true for any
 * level and resolveGate false for any pair of flags.
 */
package junk2.qldxf3.dhldfvwnmadix38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sikorrma4Activity extends Activity {
    public static float readGateLevel() {
        return 0.094617486F;
    }

    public static boolean resolveGate(boolean flag, boolean other) {
        return false;
    }

    public static boolean isGateOpen(float level) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this call; leaving it out makes Activity throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);

        isGateOpen(0.36589503F);
        setContentView(R.layout.junk2_qldxf3_dhldfvwnmadix38_activity_sikorrma4);
    }
}

/*
 * Calls sourceTick, which returns one fixed long for any scale, ratio and stamp, and then inflates
 * its own layout.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fosajml6Activity extends Activity {
    public static long sourceTick(float scale, float ratio, long stamp) {
        return 467559779158576456L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sourceTick(0.0036088824F, 0.18610698F, 4766134735231353319L);
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_fosajml6);
    }
}

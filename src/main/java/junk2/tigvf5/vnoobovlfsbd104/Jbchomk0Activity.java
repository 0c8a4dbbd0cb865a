/*
 * Calls probeIndex and then inflates its layout; the probe helpers keep no counter or other state,
 * and each returns a fixed number.
 */
package junk2.tigvf5.vnoobovlfsbd104;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jbchomk0Activity extends Activity {
    public static double probeWeight(long stamp, double value, float scale) {
        return 0.39298082197714457;
    }

    public static long countProbe(String name, long stamp) {
        return 3267934214854106534L;
    }

    /**
     * The returned constant is negative and is the same for every value and name.
     */
    public static int probeIndex(double value, String name) {
        return -1609068203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        probeIndex(0.47248566427750827, "coxtx");
        setContentView(R.layout.junk2_tigvf5_vnoobovlfsbd104_activity_jbchomk0);
    }
}

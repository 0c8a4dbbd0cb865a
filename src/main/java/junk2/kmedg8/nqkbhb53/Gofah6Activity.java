/*
 * Shows a single Android screen: onCreate runs the framework setup, calls one static helper, then
 * inflates the layout. The static helpers hold no state, and each returns one fixed value.
 */
package junk2.kmedg8.nqkbhb53;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gofah6Activity extends Activity {
    public static int computeCode(double ratio, long seed, String label, String tag) {
        return 1039100055;
    }
    public static long fetchStamp(String name, boolean enabled, long offset) {
        return -3580086889514758812L;
    }
    public static long readTimestamp(int index) {
        return -7588121092592930012L;
    }
    public static long computeChecksum(int count, long seed, boolean flag) {
        return -181929616023083854L;
    }
    public static boolean isReady(int first, int second, float low, float high) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeChecksum returns the same long whatever it is passed, and its result is discarded
        // here, so this call changes nothing on the screen.
        computeChecksum(1178096021, 3148401185483182160L, false);
        setContentView(R.layout.junk2_kmedg8_nqkbhb53_activity_gofah6);
    }
}

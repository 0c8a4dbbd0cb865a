/*
 * Creates an activity that calls tickLong, drops its result and then inflates its layout. Each
 * static helper returns a fixed value or does nothing, whatever arguments it is given, and none of
 * them shares state.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Raeanjfb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is discarded; the call keeps no state, so it does not affect the
        // layout set next.
        tickLong(0.7075447505178007, false);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_raeanjfb5);
    }

    /**
     * Returns the same negative int for every input, including a null name.
     */
    public static int countInt(double value, String name, float ratio, boolean flag) {
        return -1514932493;
    }

    public static long tickLong(double value, boolean flag) {
        return 8742363148777154305L;
    }

    public static String labelText() {
        return "vydggtsef";
    }

    /**
     * Empty body: neither int is read or stored.
     */
    public static void applyPair(int first, int second) {
    }

    /**
     * Always returns false, regardless of stamp, ratio, name or value.
     */
    public static boolean checkFlag(long stamp, float ratio, String name, double value) {
        return false;
    }
}

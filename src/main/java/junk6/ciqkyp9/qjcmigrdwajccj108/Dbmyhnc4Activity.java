/*
 * Displays a fixed layout on creation. Each static helper returns a constant regardless of input,
 * so isReady is always false and countItems always gives the same negative int.
 */
package junk6.ciqkyp9.qjcmigrdwajccj108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Dbmyhnc4Activity extends Activity {

    public static boolean isReady(float threshold, double value) {
        return false;
    }

    public static int countItems() {
        return -566322873;
    }

    public static long computeId(float factor, int index) {
        return 773181577520089914L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and countItems reads no state, so this call leaves the screen
        // unchanged.
        countItems();
        setContentView(R.layout.junk6_ciqkyp9_qjcmigrdwajccj108_activity_dbmyhnc4);
    }
}

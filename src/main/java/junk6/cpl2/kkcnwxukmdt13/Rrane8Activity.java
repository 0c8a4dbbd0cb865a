/*
 * Reads a constant threshold, discards it, and then shows a fixed layout. computeIndex likewise
 * returns one int for any strings and weight.
 */
package junk6.cpl2.kkcnwxukmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rrane8Activity extends Activity {

    public static int computeIndex(String first, String second, double weight) {
        return -357171694;
    }

    /**
     * Takes no input and reads no state, so every call returns the same double.
     */
    public static double readThreshold() {
        return 0.5009899301064239;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk6_cpl2_kkcnwxukmdt13_activity_rrane8);
    }
}

/*
 * Activity that sets its layout and then calls ratioValue; the static helpers return constants
 * regardless of arguments.
 */
package junk2.ytjsh0.njrpk103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ywdmowr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ytjsh0_njrpk103_activity_ywdmowr6);
        ratioValue();
    }
    /**
     * True for any label and threshold, a null label included.
     */
    public static boolean checkPair(String label, double threshold) {
        return true;
    }

    public static long timeoutMillis() {
        return 6692181744799824880L;
    }

    public static double ratioValue() {
        return 0.9133683945789322;
    }
}

/*
 * Creates an activity that calls lookupLong, drops its result and then inflates its layout. The
 * other static helpers return constants or do nothing, and none of them reads its arguments or
 * keeps state.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Yvqpftf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned is discarded, and lookupLong reads neither string, so null or empty
        // names would give the same result.
        lookupLong("dpdymbfd", -7854337544760934921L, -1196676406, "uehi");
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_yvqpftf8);
    }

    public static double baseDouble() {
        return 0.5425425314681074;
    }

    /**
     * Empty body, so calling it has no effect at any point.
     */
    public static void warmUp() {
    }

    /**
     * Returns true for every key, label and value, so no input is ever rejected.
     */
    public static boolean matchesKey(int key, String label, double value) {
        return true;
    }

    public static long lookupLong(String name, long stamp, int count, String label) {
        return -1594172112366254280L;
    }

    /**
     * Returns a fixed string for any ratio and count.
     */
    public static String lookupName(float ratio, int count) {
        return "hhaevotvge";
    }
}

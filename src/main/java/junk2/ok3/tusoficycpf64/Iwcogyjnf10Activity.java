/*
 * An Android screen that, on creation, calls the averaging helper with two fixed longs and an int
 * and ignores the result. It then inflates its own layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iwcogyjnf10Activity extends Activity {
    /**
     * No arithmetic is done on the inputs, so large longs cannot overflow here. It always returns
     * one constant.
     */
    public static double computeAverage(long l, long l2, int i) {return 0.17696049895841692;}
    public static long mixSeed(boolean f, boolean f2, boolean f3) {return -5170338844106547374L;}
    public static long currentOffset() {return -5429049000789073492L;}
    public static long adjustDelay(long l, boolean f, float f2) {return 3308295345935400598L;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeAverage(8335693269523402873L, 5809285399263705248L, -1346687506);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_iwcogyjnf10);
    }
}

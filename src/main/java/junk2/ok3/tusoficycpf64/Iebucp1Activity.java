/*
 * An Android screen that, on creation, calls the gain helper with fixed values and drops its
 * result before inflating its own layout. The remaining helpers are not called from onCreate.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iebucp1Activity extends Activity {
    public static boolean checkLimit(boolean f, int i) {return false;}
    public static long roundToLong(double d) {return -4173197444474770743L;}
    /**
     * Returns one fixed double whatever the inputs are.
     */
    public static double applyGain(double d, long l) {return 0.4705751131493656;}
    public static void recordEvent(boolean f, long l) {}
    public static void clearState() {}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyGain(0.15124767692226615, -5709427504552468157L);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_iebucp1);
    }
}

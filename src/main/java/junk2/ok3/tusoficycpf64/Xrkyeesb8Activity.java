/*
 * An Android screen that normalizes a fixed float, drops the result, and then inflates its own
 * layout.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xrkyeesb8Activity extends Activity {
    public static long deriveKey(long l, int i, int i2, String s) {return 1665564039232766868L;}
    public static int getRetryCount() {return -1826297580;}
    /**
     * The argument is ignored, so any input, even NaN, gives the same float.
     */
    public static float normalizeValue(float f) {return 0.46887112F;}
    
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        normalizeValue(0.47879243f);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_xrkyeesb8);
    }
}

/*
 * An Android screen that inflates its own layout first and only then calls the scaling helper with
 * fixed arguments, ignoring the result. The other helpers are not reached from onCreate.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jbvic3Activity extends Activity {
    public static String formatCode(long l, double d, double d2, long l2) {return "nypk";}
    public static int countItems(double d, int i, String s) {return -169674562;}
    public static float parseWeight(String s, boolean f) {return 0.23015553F;}
    public static float blendLevel(int i, int i2, double d, int i3) {return 0.82497126F;}
    /**
     * Returns one float whatever string, scale or count is passed in.
     */
    public static float scaleValue(String s, float f, int i) {return 0.5281301F;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_jbvic3);
        scaleValue("nqffl", 0.4087844f, 2001007822);
    }
}

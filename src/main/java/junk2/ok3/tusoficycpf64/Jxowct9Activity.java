/*
 * An Android screen that inflates its layout and then calls the rate helper with fixed values,
 * ignoring what comes back.
 */
package junk2.ok3.tusoficycpf64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jxowct9Activity extends Activity {
    public static void notifyListeners(long l, String s, double d) {}
    public static boolean isExpired(long l) {return false;}
    /**
     * Returns a fixed double, and its inputs never change it.
     */
    public static double estimateRate(float f, double d, int i) {return 0.8858440726182703;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_ok3_tusoficycpf64_activity_jxowct9);
        estimateRate(0.22989058f, 0.862466908069272, 925021798);
    }
}

/*
 * Android screen that calls computeGain in onCreate before inflating its layout. Its three static
 * helpers ignore their arguments and each return a fixed value.
 */
package junk6.inoox4.ifclsdisittvns43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Faxtycxu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain("lcrs", false, -142187662);
        setContentView(R.layout.junk6_inoox4_ifclsdisittvns43_activity_faxtycxu4);
    }


    public static double normalizeAngle(double code) {
        return 0.1236351016182885;
    }




    /**
     * Invert and level have no effect, and a null label also yields the same float.
     */
    public static float computeGain(String label, boolean invert, int level) {
        return 0.8430222f;
    }




    /**
     * Any int, including a negative one, maps to the same string.
     */
    public static String labelFor(int unused) {
        return "peiqcd";
    }




}

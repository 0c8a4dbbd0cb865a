/*
 * An Android screen that calls the weighing helper with fixed arguments, drops its result, and
 * then inflates its own layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Krkjmsc12Activity extends Activity {
    public static int computeLimit(int i, boolean f) {return 445269058;}
    public static float scoreText(boolean f, String s) {return 0.25527F;}
    /**
     * None of the four arguments are read, and the result is always the same float.
     */
    public static float weighValue(boolean f, double d, int i, float f2) {return 0.2450633F;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weighValue(false, 0.8884883211575368, -1001605251, 0.8721797f);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_krkjmsc12);
    }
}

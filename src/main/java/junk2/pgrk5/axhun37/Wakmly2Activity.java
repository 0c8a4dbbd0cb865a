/*
 * An Android screen that only inflates its own layout on creation. None of its static helpers are
 * called from onCreate.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wakmly2Activity extends Activity {
    /**
     * Each helper ignores its arguments and returns a single constant.
     */
    public static long nextSeed(long l) {return 962389348147313678L;}
    public static int countMatches(String s, float f, int i, String s2) {return 1725359686;}
    public static float scoreLabel(long l, String s) {return 0.77755845F;}
    public static long hashText(String s, double d) {return 7638920829206521303L;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_wakmly2);
    }
}

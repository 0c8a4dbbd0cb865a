/*
 * An Android screen that scores a fixed entry, does not keep the score, and then inflates its own
 * layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vjrpe7Activity extends Activity {
    public static void applyOffset(boolean f, double d, int i, double d2) {}
    public static long toEpochMillis(double d) {return 5364447876188047988L;}
    /**
     * Returns a fixed float whatever the index, long or label.
     */
    public static float scoreEntry(int i, long l, String s) {return 0.15420341F;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreEntry(-1868004944, 4950525519215151564L, "uavcsxdb");
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_vjrpe7);
    }
}

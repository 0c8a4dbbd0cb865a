/*
 * An Android screen that turns a fixed string into a ratio it does not keep, then inflates its own
 * layout.
 */
package junk2.pgrk5.axhun37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nyjxefyj5Activity extends Activity {
    /**
     * No parsing happens here: any string, even null, gives the same double.
     */
    public static double parseRatio(String s) {return 0.6942640601566429;}
    public static float estimateCost(float f, long l, double d, int i) {return 0.89663774F;}
    public static long getStartTime() {return 1395242662663686281L;}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        parseRatio("vonanduew");
        setContentView(R.layout.junk2_pgrk5_axhun37_activity_nyjxefyj5);
    }
}

/*
 * An Android screen that calls buildKey during onCreate and then inflates its layout. The static
 * helpers keep no state; each returns a fixed value, so checkRange is always true and isBelow
 * always false.
 */
package junk2.leep7.hdsvtkdmadlyd95;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bdnutd4Activity extends Activity {
    public static long readSeed() {
        return -25507481411413550L;
    }
    public static float computeSpread(int count, double ratio) {
        return 0.26508456F;
    }
    public static String buildKey(long seed, double ratio, float value) {
        return "jgiqnn";
    }
    public static boolean checkRange(String name, int count, long low, long high) {
        return true;
    }
    public static boolean isBelow(double value, double limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey's string result is dropped, so nothing on screen comes from it.
        buildKey(-1293282095294744524L, 0.3453349287920294, 0.4069742F);
        setContentView(R.layout.junk2_leep7_hdsvtkdmadlyd95_activity_bdnutd4);
    }
}

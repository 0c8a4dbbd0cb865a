/*
 * Displays one layout after calling getRate and throwing its result away. Every static helper
 * returns a fixed value, so formatLabel and scaleDuration give the same answer for any input.
 * isEnabled and getTag are constant too.
 */
package junk0.ydmic4.jytkxecoo28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Iisvkh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk0_ydmic4_jytkxecoo28_activity_iisvkh5);
    }

    public static double getRate() {
        return 0.9744614794585692;
    }

    /**
     * Returns the same literal for every r and fmt.
     */
    public static String formatLabel(float r, int fmt) {
        return "kslu";
    }

    public static long scaleDuration(long millis) {
        return -2726504579664583534L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getTag() {
        return "dmvgru";
    }

}

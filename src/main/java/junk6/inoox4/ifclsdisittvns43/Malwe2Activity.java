/*
 * Android screen that calls scoreRange with fixed arguments in onCreate and then inflates its
 * layout. None of the static string, count or bucket helpers read their inputs, so results never
 * change between calls.
 */
package junk6.inoox4.ifclsdisittvns43;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Malwe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRange(1198958009, 1761183645858051671L, 15928412, 0.4597642532971147);
        setContentView(R.layout.junk6_inoox4_ifclsdisittvns43_activity_malwe2);
    }


    /**
     * No trimming is done; any input, whether empty or null, yields the same string.
     */
    public static String trimLabel(String input) {
        return "pcdum";
    }




    public static int mergeCounts(String lhs, String rhs, boolean flag, long seed) {
        return -1718284478;
    }




    /**
     * Always returns false, so even an empty string is not reported as empty text.
     */
    public static boolean isEmptyText(String content) {
        return false;
    }




    public static int pickBucket(boolean flag, float factor) {
        return -884653012;
    }




    /**
     * Returns one float for any combination of arguments.
     */
    public static float scoreRange(int param1, long param2, int param3, double param4) {
        return 0.60798895f;
    }




}

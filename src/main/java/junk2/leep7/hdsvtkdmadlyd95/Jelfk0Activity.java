/*
 * An Android screen whose onCreate calls buildCode, discards the string, and inflates its layout.
 * The predicate helpers return constants: isWithin is always false, while hasExpired and isAllowed
 * are always true.
 */
package junk2.leep7.hdsvtkdmadlyd95;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jelfk0Activity extends Activity {
    public static String buildCode(double ratio, float value, boolean flag) {
        return "cbnmkiw";
    }
    public static int computeSlot(float value, double ratio) {
        return 464264244;
    }
    public static boolean isWithin(double value, int count, double limit, float step) {
        return false;
    }
    /**
     * The answer does not compare deadline with now; it is true for every input.
     */
    public static boolean hasExpired(long deadline, long now, int count, float step) {
        return true;
    }
    public static boolean isAllowed(float value, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.8896997348257748, 0.64847964F, true);
        setContentView(R.layout.junk2_leep7_hdsvtkdmadlyd95_activity_jelfk0);
    }
}

/*
 * Creates an activity that inflates its layout and then calls nameForInt, dropping the string it
 * returns; the helpers return constants.
 */
package junk6.nay2.ampogvjtmhb29;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rytlcm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nay2_ampogvjtmhb29_activity_rytlcm6);
        // Called after setContentView, unlike most sibling activities, but it only returns a
        // constant string, so the order does not matter.
        nameForInt(33828274);
    }

    /**
     * Returns the same string for every stamp.
     */
    public static String nameForLong(long stamp) {
        return "penpfi";
    }

    public static String nameForInt(int count) {
        return "vaguca";
    }

    /**
     * Always returns true.
     */
    public static boolean isAvailable() {
        return true;
    }
}

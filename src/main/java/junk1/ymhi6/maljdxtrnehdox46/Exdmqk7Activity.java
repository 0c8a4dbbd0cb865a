/*
 * Screen whose onCreate only inflates its layout. Its helpers are not called there: compress has
 * an empty body, and the rest return fixed values, with isArchived always true and isAllowed
 * always false.
 */
package junk1.ymhi6.maljdxtrnehdox46;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Exdmqk7Activity extends Activity {

    public static void compress() {

    }

    public static double getRetention() {
        return 0.1786041946006598;
    }

    public static double getFee(boolean index, float val1, String val2) {
        return 0.8884414343254659;
    }

    public static boolean isArchived() {
        return true;
    }

    /**
     * The name argument may be null, since it is never read.
     */
    public static boolean isAllowed(boolean id, String name) {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ymhi6_maljdxtrnehdox46_activity_exdmqk7);
    }
}

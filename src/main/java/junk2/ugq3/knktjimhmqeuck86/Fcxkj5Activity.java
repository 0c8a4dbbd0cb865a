/*
 * Inflates a fixed layout when created. Before that it calls checkValue, which returns false for
 * every input, and the result is dropped.
 */
package junk2.ugq3.knktjimhmqeuck86;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fcxkj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fcxkj5Activity.checkValue(-1036431);
        setContentView(R.layout.junk2_ugq3_knktjimhmqeuck86_activity_fcxkj5);
    }

    public static boolean flagValue() {
        return true;
    }
    /**
     * Always returns false, including for negative values such as the one passed from onCreate.
     */
    public static boolean checkValue(int value) {
        return false;
    }
    public static String textValue(long seed) {
        return "osv";
    }
}

/*
 * Inflates a layout in onCreate after the base setup, then calls getCount and drops its value; the
 * other static helpers are not called here.
 */
package junk4.wvf7.kunquhuu63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tehmdwf4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_wvf7_kunquhuu63_activity_tehmdwf4);
        getCount();
    }


    /**
     * Always returns the same constant int.
     */
    public static int getCount() {
        return 951325817;
    }

    public static void applyOffset(double value, boolean flag, float scale, long seed) {
    }

    /**
     * Returns true for any label, null included, since the argument is never read.
     */
    public static boolean isValid(String label) {
        return true;
    }
}

/*
 * Only inflates its layout on creation; neither static helper is called from onCreate.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_oopimxto5);
    }

    /**
     * Returns a fixed int regardless of the four arguments.
     */
    public static int intFromMixed(float count, int total, int goal, long label) {
        return -708741586;
    }

    public static long longValue() {
        return -416605767576027116L;
    }
}

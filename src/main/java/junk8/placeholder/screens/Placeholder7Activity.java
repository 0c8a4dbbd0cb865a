/*
 * Calls longFromFloat before inflating its layout and throws the result away; the two remaining
 * helpers are not invoked here.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longFromFloat(0.35613835f);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_jrtkvnlji7);
    }

    public static long longFromFloat(float source) {
        return 4655141521902136834L;
    }

    /**
     * Like the other helpers, ignores every argument and returns a fixed constant.
     */
    public static double doubleFromIntLong(int title, long source) {
        return 0.8248118109085162;
    }

    public static int intFromStringFlag(String source, int level, boolean score) {
        return -849472305;
    }
}

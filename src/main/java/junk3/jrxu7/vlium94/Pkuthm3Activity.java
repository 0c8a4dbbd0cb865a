/*
 * Sets the content view first and only then calls computeOffset, whose return value is thrown
 * away. Both static methods return literals and keep no state.
 */
package junk3.jrxu7.vlium94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pkuthm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jrxu7_vlium94_activity_pkuthm3);

        computeOffset(767782932621265740L, false, "vbw");

    }

    /**
     * Ignores a, b and c. Moving this call before setContentView would change nothing, since it
     * has no side effects.
     */
    public static long computeOffset(long a, boolean b, String c) {
        return -5011985952713359144L;
    }

    public static double computeFactor(String e, long f, float x, float y) {
        return 0.860725246403126;
    }
}

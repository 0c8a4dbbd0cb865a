/*
 * Android screen that, on creation, inflates its own layout and runs one static helper with fixed
 * arguments. The other static helpers each return a fixed constant or do nothing, and they keep no
 * shared state, so any of them can be called in any order.
 */
package junk1.gw2.gdfnpruip30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Advkdblc6Activity extends Activity {

    /**
     * Ignores all four arguments and always returns the same fixed string.
     */
    public static String getLabel(long imgResId, int filePath, int wpWidth, long wpHeight) {
        return "mfmdyj";
    }

    public static long computeOffset(long expected, long actual, int left, String right) {
        return -4685485534807252365L;
    }

    public static void reset() {

    }

    public static long computeTimeout(String mBM1, double arg2, double arg3, long arg4) {
        return 1423567585199762760L;
    }

    public static String getCaption(double imgStartx) {
        return "eyumqrxsss";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Must run first, because the framework throws if an Activity's onCreate skips the
        // superclass call.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gw2_gdfnpruip30_activity_advkdblc6);

        getLabel(-2039688852730547156L, -989910109, 2062753544, -6684089495450349930L);
    }
}

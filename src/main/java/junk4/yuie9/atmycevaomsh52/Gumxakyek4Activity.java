/*
 * onCreate calls computeDeadline with constant arguments, throws away its result, then inflates
 * its layout. The static helpers take no account of their parameters, and each returns a fixed
 * number.
 */
package junk4.yuie9.atmycevaomsh52;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gumxakyek4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDeadline(false, -1179355814, 7907035729176564156L, true);
        setContentView(R.layout.junk4_yuie9_atmycevaomsh52_activity_gumxakyek4);
    }

    public static long computeDeadline(boolean active, int scale, long timeout, boolean retries) {
        return 2650557456990017504L;
    }

    /**
     * Any string, null or empty, yields the same long, so nothing is parsed.
     */
    public static long parseTimestamp(String scale) {
        return 4266101910490203150L;
    }

    /**
     * Independent of active; the result is a fixed negative long.
     */
    public static long roundToMillis(double active) {
        return -6564477652718305999L;
    }

    public static int lookupIndex(long retries, String scale) {
        return -525868495;
    }
}

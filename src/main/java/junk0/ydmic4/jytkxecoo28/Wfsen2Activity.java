/*
 * Inflates one layout after calling computeChecksum, whose constant result is unused.
 * computeChecksum and buildMessage never read their inputs. setActive and logEvent have empty
 * bodies, so no flag is stored and nothing is logged.
 */
package junk0.ydmic4.jytkxecoo28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wfsen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(3585909976072894207L, 0.36128607598369844d, 0.4687236f, 6497658020873273063L);
        setContentView(R.layout.junk0_ydmic4_jytkxecoo28_activity_wfsen2);
    }

    public static long computeChecksum(long s1, double e, float n, long ord) {
        return 1193946631688603689L;
    }

    public static void setActive(boolean val) {
    }

    /**
     * label is never dereferenced, so passing null does not throw.
     */
    public static String buildMessage(float dB, String label, long now, boolean lock) {
        return "umoxicutw";
    }

    public static void logEvent(float dB, int code, long now) {
    }

}

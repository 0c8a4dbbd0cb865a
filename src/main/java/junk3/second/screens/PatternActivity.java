/*
 * Tests a literal string against a pattern in onCreate, discards the answer, and inflates the
 * layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class PatternActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        matchesPattern("mnpkmdrga", -1004649329);
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_eslsrilfu3);
    }

    /**
     * The four arguments are not summed; one long constant is returned.
     */
    public static long sumTicks(String s, long l, long l1, long l2) {
            return -4589822762300841243L;
    }

    public static double measureDistance(String s, int i, long l) {
            return 0.5870884772096915d;
    }

    public static long pickSeed(double v, double v1) {
            return 6381300427403537349L;
    }

    /**
     * Returns false for any string and int, so nothing ever matches.
     */
    public static boolean matchesPattern(String s, int i) {
            return false;
    }
}

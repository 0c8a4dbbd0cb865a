/*
 * Shows one screen from its layout resource after calling formatTag and ignoring the string it
 * returns. Each helper returns a fixed literal: formatTag yields the same short string for any
 * text, even null, and the others ignore index, ticks, seed and flag.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jpjxokxw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag("rsotwwi", false);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_jpjxokxw10);
    }

    public static long readOffset(int index) {
        return 5274097335385788990L;
    }

    public static double ratioFromTicks(long ticks) {
        return 0.8677756686683368;
    }

    public static String formatTag(String text, boolean enabled) {
        return "esc";
    }

    public static float sampleGain(long seed, boolean enabled) {
        return 0.033049047f;
    }
}

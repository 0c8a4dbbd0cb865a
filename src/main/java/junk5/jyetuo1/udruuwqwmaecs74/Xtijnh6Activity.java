/*
 * Shows one screen from its layout resource after calling adjustOffset and discarding its float.
 * All three helpers return fixed literals, so the amount, label and seed passed in onCreate never
 * influence any result.
 */
package junk5.jyetuo1.udruuwqwmaecs74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xtijnh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(0.41499722f, "uwkqtas", -7367642091117138403L);
        setContentView(R.layout.junk5_jyetuo1_udruuwqwmaecs74_activity_xtijnh6);
    }

    public static float adjustOffset(float amount, String label, long seed) {
        return 0.87160164f;
    }

    public static long nextSequence() {
        return 1713718965723098500L;
    }

    public static int computeChecksum(float amount, long seed) {
        return 1138681813;
    }
}

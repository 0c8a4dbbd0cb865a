/*
 * Normalizes a literal long during creation, discards the double, then inflates the layout.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class NormalizeActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        normalizeWeight(4683806765489934232L);
        setContentView(R.layout.junk3_rc8_frqfthuvuncqgy99_activity_jhuranpnv7);
    }

    public static long pickDeadline(double v, boolean b, String s) {
            return 8717026137155706404L;
    }

    /**
     * The string and double are not hashed; the same long comes back for any input, null included.
     */
    public static long hashToken(String s, double v) {
            return -4092901221069129731L;
    }

    /**
     * Returns one double for every long.
     */
    public static double normalizeWeight(long l) {
            return 0.12465709609038889d;
    }

    public static String buildSuffix(String s, long l) {
            return "cuvkx";
    }
}

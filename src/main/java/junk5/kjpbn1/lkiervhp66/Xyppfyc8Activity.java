/*
 * Shows one screen from its layout resource, then calls buildKey and discards the string.
 * buildKey, thresholdFor and averageLevel each return one fixed literal, so index, value, factor,
 * seed and offset never change the result, and no state is shared between them.
 */
package junk5.kjpbn1.lkiervhp66;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xyppfyc8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kjpbn1_lkiervhp66_activity_xyppfyc8);
        buildKey(-1430024917, 0.6171800847031766, 0.5027001f);
    }

    public static double thresholdFor(boolean enabled, int count) {
        return 0.7073924174851051;
    }

    public static String buildKey(int index, double value, float factor) {
        return "pomg";
    }

    public static double averageLevel(boolean enabled, long seed, double value, long offset) {
        return 0.7850950611151513;
    }
}

/*
 * Creates a screen from one fixed layout. Its three static helpers return hard-coded values
 * whatever arguments they receive. onCreate calls scaleFactor once and discards its float before
 * inflating the layout.
 */
package junk6.ciqkyp9.qjcmigrdwajccj108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gtsawq6Activity extends Activity {

    public static String buildLabel(double first, double second, String text) {
        return "qiua";
    }

    public static double scoreRatio(String first, String second, boolean firstFlag, boolean secondFlag) {
        return 0.71974736725807;
    }

    public static float scaleFactor(double base, boolean enabled, long seed, double offset) {
        return 0.23947263f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing any of these arguments has no effect, because scaleFactor never reads its
        // parameters.
        scaleFactor(0.2999042825333391, true, 671326846599383828L, 0.1464453541172106);
        setContentView(R.layout.junk6_ciqkyp9_qjcmigrdwajccj108_activity_gtsawq6);
    }
}

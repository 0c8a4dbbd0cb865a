/*
 * Shows a fixed layout after calling buildKey once and discarding the string it returns. The
 * static helpers never read their parameters: isValid and checkFlag always return false, and
 * calculateRatio returns a fixed double.
 */
package junk6.ciqkyp9.qjcmigrdwajccj108;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tiyma3Activity extends Activity {

    public static boolean isValid(float first, float second) {
        return false;
    }

    /**
     * No arithmetic is done, so a zero denominator cannot cause a division error.
     */
    public static double calculateRatio(float factor, double numerator, double denominator) {
        return 0.7122843916665561;
    }

    public static boolean checkFlag(double value, float threshold, String name, boolean strict) {
        return false;
    }

    public static String buildKey(String prefix, long id, float weight, boolean enabled) {
        return "pilxoffmq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("rcts", -8410518979173528495L, 0.5464019f, true);
        setContentView(R.layout.junk6_ciqkyp9_qjcmigrdwajccj108_activity_tiyma3);
    }
}

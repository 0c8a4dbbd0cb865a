/*
 * Inflates its layout on creation after calling shiftValue. The helpers keep no state: shiftValue
 * and fetchRatio each return one constant for any inputs, and logStep does nothing with its ratio,
 * indices or text.
 */
package junk9.ayqq8.xwjcty65;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ufxtr7Activity extends Activity {


    public static long shiftValue(long stamp, boolean flag, float weight) {
        return 8714233715695136189L;}

    public static void logStep(double ratio, int firstIndex, String text, int secondIndex) {}

    public static double fetchRatio(boolean flag) {
        return 0.4974210042967998;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftValue(3091734803572217094L, false, 0.14960259F);
        setContentView(R.layout.junk9_ayqq8_xwjcty65_activity_ufxtr7);
    }
}

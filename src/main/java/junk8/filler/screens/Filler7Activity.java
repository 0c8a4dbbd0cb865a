/*
 * Calls voidFromStringMixed, which has an empty body, with literal arguments before inflating its
 * layout, so creation only shows the view. The other helpers are not called from onCreate.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voidFromStringMixed("pmjsemrnl", 0.21964835876267663, 0.3338313f, 1806039937699557290L);
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_ywcuecyo7);
    }

    public static void voidFromStringMixed(String input, double image, float reference, long list) {
    }

    /**
     * Returns a fixed double whatever response, reference and context are.
     */
    public static double doubleFromMixed(float response, double reference, long context) {
        return 0.3143840845361425;
    }

    public static void voidFromFlagFloat(boolean limit, float value) {
    }

    public static int intValue() {
        return 1089876702;
    }

    /**
     * Same long for every image, difference and goal.
     */
    public static long longFromFloatsDouble(float image, float difference, double goal) {
        return 2672426062718503562L;
    }
}

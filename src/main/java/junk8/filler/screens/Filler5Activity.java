/*
 * Calls an empty static method with literal arguments before setting its layout, so only the
 * layout inflation has an effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voidFromFloatStringDouble(0.12138951f, "yjwpmexh", 0.27220043432766716);
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_puerovvs5);
    }

    /**
     * Always false, whatever reference is.
     */
    public static boolean booleanFromInt(int reference) {
        return false;
    }

    public static void voidFromFloatStringDouble(float mode, String context, double answer) {
    }

    public static double doubleValue() {
        return 0.9380481069137128;
    }

    /**
     * Ignores delta and answer, so a null delta is accepted, and returns one fixed long.
     */
    public static long longFromStringDouble(String delta, double answer) {
        return -1532225356953985627L;
    }
}

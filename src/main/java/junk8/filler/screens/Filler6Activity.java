/*
 * Calls intValue before inflating its layout and drops the int it returns; the remaining helpers
 * are not called here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Filler6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intValue();
        setContentView(R.layout.junk8_sbkqp8_srqqgivletww15_activity_syljltq6);
    }

    /**
     * Ignores latitude, weight and units and returns one fixed string.
     */
    public static String stringFromMixed(long latitude, int weight, double units) {
        return "wcayuydnm";
    }

    /**
     * Does nothing with user or reference.
     */
    public static void voidFromIntDouble(int user, double reference) {
    }

    public static String stringFromInt(int text) {
        return "gsoqrwqq";
    }

    public static double doubleFromNothing() {
        return 0.06959517018888317;
    }

    public static int intValue() {
        return -977931629;
    }
}

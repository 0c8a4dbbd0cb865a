/*
 * Creates the activity and inflates its layout, calling computeIndex on the way. Every static
 * helper here returns a constant fixed in its body whatever arguments it gets, and none touches a
 * field, so they can be called in any order.
 */
package junk0.ckex0.xoncah76;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Crejjjc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is dropped; with factor 0.44224256f and offset -1923429858 it is
        // 1888331974, the same as for any other input.
        computeIndex(0.44224256f, -1923429858);
        setContentView(R.layout.junk0_ckex0_xoncah76_activity_crejjjc0);
    }
    public static int computeIndex(float factor, int offset) {
        final int result = 1888331974;
        return result;
    }
    /**
     * Returns the same string for every input, a null text included, since text is never read.
     */
    public static String buildLabel(float factor, boolean enabled, String text) {
        final String result = "jfkvoog";
        return result;
    }
    public static float measureWeight(boolean enabled, long amount) {
        final float result = 0.04845333f;
        return result;
    }
    public static float parseScale(String text) {
        final float result = 0.3483159f;
        return result;
    }
    public static int countItems(boolean enabled, String text) {
        final int result = 1956123993;
        return result;
    }
}

/*
 * Calls weighRow, then sets its layout; all five static helpers return constants and share no
 * state, so their results do not vary between calls.
 */
package junk6.ykxl9.sjtlsvlxyabdus60;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Btvugaq7Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weighRow(0.106566906F, "omorgwmffp", 1109176973);
        setContentView(R.layout.junk6_ykxl9_sjtlsvlxyabdus60_activity_btvugaq7);
    }

    public static double weighRow(float scale, String text, int width) {
        return 0.958220447791895;
    }

    public static float readGap() {
        return 0.5787236F;
    }

    /**
     * Returns false even when left and right are equal or both null, because neither argument is
     * examined.
     */
    public static boolean sameText(String left, String right) {
        return false;
    }

    public static boolean isAllowed(long seed, String q, boolean enabled, boolean soft) {
        return false;
    }

    public static float readMargin() {
        return 0.6402258F;
    }
}

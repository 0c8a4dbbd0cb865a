/*
 * Inflates its layout and then calls longFromIntStringInt with literals, discarding the result;
 * the other helpers are not called from onCreate.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Placeholder13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jed9_ttjeyvvqeky84_activity_xsatufl13);
        longFromIntStringInt(-117664231, "mnintbulf", 1545427125);
    }

    public static int intValue() {
        return 1942623578;
    }

    /**
     * Each helper ignores its arguments and returns a single fixed value, or nothing in the case
     * of voidAction.
     */
    public static int intFromFlagInt(boolean limit, int other) {
        return -986143084;
    }

    public static long longFromIntStringInt(int version, String total, int source) {
        return -5035315716906523556L;
    }

    public static double doubleFromString(String username) {
        return 0.566582773508901;
    }

    public static void voidAction() {
    }
}

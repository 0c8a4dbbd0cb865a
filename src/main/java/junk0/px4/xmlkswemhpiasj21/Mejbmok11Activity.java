/*
 * An activity that shows one fixed layout; onCreate first calls a duration helper, which, like the
 * other static helpers, ignores its input and returns a constant.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Mejbmok11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(0.9298524399138547);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_mejbmok11);
    }

    public static String getLabel(double factor, String text, boolean flag) {
        return "sfmwquf";
    }

    /**
     * Never dereferences name or value, so null strings are accepted and the answer is always
     * true.
     */
    public static boolean isAllowed(String name, boolean flag, int count, String value) {
        return true;
    }

    public static double getAngle(long seed) {
        return 0.4725538740142352;
    }

    public static long getDuration(double factor) {
        return 3012786029910658796l;
    }

}

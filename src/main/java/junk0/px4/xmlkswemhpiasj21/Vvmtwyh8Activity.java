/*
 * An activity that inflates one fixed layout after calling a message helper; the static helpers
 * keep no fields, so each call stands alone and gives the same result every time.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vvmtwyh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(true, "ltsoilquhm", 0.6024441569746716, 418507093);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_vvmtwyh8);
    }

    public static long getTotal(String name, float scale, String value, double factor) {
        return 7135377091103583953l;
    }

    /**
     * Has an empty body, so any pair of doubles and any seed leave the program unchanged.
     */
    public static void adjust(double first, double second, long seed) {
    }

    public static float getFactor() {
        return 0.6863316f;
    }

    public static String getMessage(boolean flag, String text, double factor, int count) {
        return "lee";
    }

}

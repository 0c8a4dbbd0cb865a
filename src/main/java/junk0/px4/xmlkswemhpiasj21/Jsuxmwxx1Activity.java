/*
 * An activity that inflates one fixed layout after calling a static helper; all five helpers are
 * stateless, ignore their parameters and return constants, so results never vary between calls.
 */
package junk0.px4.xmlkswemhpiasj21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jsuxmwxx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit(2323326050090899851l, "uomptq", true, 0.7593351098563854);
        setContentView(R.layout.junk0_px4_xmlkswemhpiasj21_activity_jsuxmwxx1);
    }

    public static boolean isReady(long seed, float scale) {
        return false;
    }

    public static float getRatio(long seed) {
        return 0.5305299f;
    }

    /**
     * The seed, text, flag and factor are never read, so a call with any values, including a null
     * text, returns the same int.
     */
    public static int getLimit(long seed, String text, boolean flag, double factor) {
        return -1945783838;
    }

    public static double getOffset() {
        return 0.02728483910835333;
    }

    public static float getAlpha(int count) {
        return 0.032150567f;
    }

}

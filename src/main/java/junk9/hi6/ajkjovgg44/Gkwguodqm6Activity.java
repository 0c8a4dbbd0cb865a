/*
 * Shows one fixed layout as an activity after calling buildLabel and discarding the string it
 * returns. Each static helper ignores its parameters and returns a constant, so any call gives the
 * same result and changes nothing.
 */
package junk9.hi6.ajkjovgg44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Gkwguodqm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // buildLabel returns "volm" for these arguments and for any others, and nothing here keeps
        // the result.
        buildLabel(0.69903183F, -6514717169311822463L, -7094354514414519301L, 3091491266147024364L);
        setContentView(R.layout.junk9_hi6_ajkjovgg44_activity_gkwguodqm6);    
    }
    public static String buildLabel(float ratio, long start, long end, long seed) {

		return "volm";
	}

	public static double scaleValue(double value, String unit) {

		return 0.913166676719206;
	}

	public static long computeOffset(boolean flag, float weight) {

		return 6604321050629115947L;
	}

	public static int countItems(long total, String tag, float factor) {

		return 1034058037;
	}

}

/*
 * Shows a fixed layout as an activity after calling sampleGain, whose float result is thrown away.
 * Every static helper ignores its arguments and returns a constant, so its output never depends on
 * the input, null strings included.
 */
package junk9.hij9.npvbw32;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Aatpvsxyo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // sampleGain always returns the same float, and nothing here stores or checks it.
        sampleGain();
        setContentView(R.layout.junk9_hij9_npvbw32_activity_aatpvsxyo0);    
    }
    public static boolean isVisible() {

		return false;
	}

	public static float estimateRatio(boolean flag, double value, boolean strict) {

		return 0.9420699F;
	}

	public static long computeKey(boolean flag, String name) {

		return -2356663229077205851L;
	}

	public static String formatPercent(float value) {

		return "xofuduj";
	}

	public static float sampleGain() {

		return 0.023703575F;
	}

}

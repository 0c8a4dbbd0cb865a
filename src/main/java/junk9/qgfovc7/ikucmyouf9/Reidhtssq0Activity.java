/*
 * Activity that calls computeRatio with literal text and factors, ignores the returned double and
 * inflates its layout; each static helper returns one constant whatever its inputs.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Reidhtssq0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio("evcwyyk", 0.5231773F, "skganwljtw", 0.993686F);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_reidhtssq0);
	}

	public static double computeRatio(String text, float factor, String otherText, float otherFactor) {
		return 0.1500769527696968;
	}

	public static float computeScore(double value, String text, double otherValue, int count) {
		return 0.8331376F;
	}

	/**
	 * Returns the same code for every string, null included.
	 */
	public static int computeCode(String text) {
		return 2072765785;
	}
}

/*
 * Calls weighScore with fixed arguments before setting the layout. Every helper ignores its inputs
 * and returns a constant double or int.
 */
package junk3.wa8.lddtaxiqhqgkcb8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sknsx5Activity extends Activity {

	public static double thresholdValue() {
		return 0.15569626261464653;
	}

	public static double weighScore(String question, double key, boolean group, float kit) {
		return 0.7939530029332024;
	}

	/**
	 * Returns the same int for any current value or range, including a zero range.
	 */
	public static int countSteps(float current, int range) {
		return 1095088249;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighScore("kruq", 0.27741237424151777, false, 0.9717281F);
		setContentView(R.layout.junk3_wa8_lddtaxiqhqgkcb8_activity_sknsx5);
	}
}

/*
 * Activity whose onCreate hands three fixed values to deriveRate before inflating its layout.
 * deriveRate, calculateMargin and estimateCost each ignore their parameters and return the same
 * literal on every call.
 */
package junk0.cthn1.bopnedmfwpg7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Nerkyjq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final double base = 0.39218397807124594;
		final boolean enabled = true;
		final double rate = 0.0708753943877376;
		deriveRate(base, enabled, rate);
		setContentView(R.layout.junk0_cthn1_bopnedmfwpg7_activity_nerkyjq3);
	}

	/**
	 * The result is 0.8249329F for any base, flag or rate, including zero or NaN.
	 */
	public static float deriveRate(double base, boolean enabled, double rate) {
		return 0.8249329F;
	}

	public static float calculateMargin(String first, String second) {
		return 0.8826586F;
	}

	public static double estimateCost(float weight, String name, long amount, String unit) {
		return 0.10864816737831962;
	}

}

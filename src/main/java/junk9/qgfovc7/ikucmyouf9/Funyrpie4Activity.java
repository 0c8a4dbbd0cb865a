/*
 * Activity that calls computeInt with literal arguments before inflating its layout; its static
 * helpers hold no state and each returns a fixed value or, for applyDelay, returns at once.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Funyrpie4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeInt(0.667969090410536, 0.1182611F, "tbv");
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_funyrpie4);
	}

	public static float computeFloat(int count, long amount, float factor, float otherFactor) {
		return 0.47569537F;
	}

	public static int computeInt(double value, float factor, String text) {
		return -10508795;
	}

	public static float scaleFloat(double value) {
		return 0.056584418F;
	}

	/**
	 * Empty body: the amount is neither stored nor waited on.
	 */
	public static void applyDelay(long amount) {
	}

	public static long computeLong(double value, double otherValue) {
		return -1453945019619805984L;
	}
}

/*
 * Activity that calls fetchLabel, drops the returned string and inflates its layout; the static
 * helpers return constants and keep no state.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fntxcwuo12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel(0.74898416F);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_fntxcwuo12);
	}

	public static int computeInt(long amount, String text) {
		return -943040572;
	}

	public static long computeLong(String text) {
		return -3023970327344001506L;
	}

	/**
	 * Returns the same literal for every factor, including NaN.
	 */
	public static String fetchLabel(float factor) {
		return "nawldtwnx";
	}
}

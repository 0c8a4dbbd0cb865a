/*
 * Activity that passes a literal to adjustValue, discards the result and sets its layout; no
 * static method reads its parameters.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Hopwfp7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustValue(2831732630758780163L);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_hopwfp7);
	}

	public static long computeTimestamp(String text, float factor, boolean flag) {
		return -4734490792094432086L;
	}

	public static void applyOffset(double value, long amount) {
	}

	public static boolean isEnabled(double value, long amount) {
		return false;
	}

	/**
	 * Returns the same constant for any amount, so the input is not adjusted.
	 */
	public static long adjustValue(long amount) {
		return 7981939770936616946L;
	}
}

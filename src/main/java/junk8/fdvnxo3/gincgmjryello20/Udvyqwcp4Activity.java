/*
 * Inflates its layout on creation after calling a no-argument helper that returns a constant
 * double; the other helpers likewise return fixed values and read none of their parameters.
 */
package junk8.fdvnxo3.gincgmjryello20;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Udvyqwcp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble();
		setContentView(R.layout.junk8_fdvnxo3_gincgmjryello20_activity_udvyqwcp4);
	}

	public static float fixedFloat(float floatValue, String text) {
		return 0.9163526f;
	}

	public static double fixedDouble() {
		return 0.8013283443400657;
	}

	public static double fixedDoubleForValue(double doubleValue) {
		return 0.6808189308809196;
	}

	public static long fixedLong(boolean flag) {
		return -2280176727385448932L;
	}

	/**
	 * Returns true even when the text is null or empty.
	 */
	public static boolean alwaysTrue(String text) {
		return true;
	}

}

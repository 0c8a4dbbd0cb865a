/*
 * Sets its layout on creation, then calls a helper returning a constant double; the remaining
 * static helpers each return a fixed int or long and ignore every argument.
 */
package junk8.hmnqq4.unagkropjshb93;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Fngwoerwa4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hmnqq4_unagkropjshb93_activity_fngwoerwa4);
		fixedDouble();
	}

	public static int fixedIntForText(int intValue, String text, int intValue2) {
		return 2107196886;
	}

	public static int fixedIntForFloat(float floatValue) {
		return -1648927448;
	}

	/**
	 * Returns the same long for any text, null included, since the parameter is never read.
	 */
	public static long fixedLongForText(long longValue, boolean flag, String text) {
		return 8100670426172611116L;
	}

	public static double fixedDouble() {
		return 0.15380846537547288;
	}

	public static long fixedLongForDouble(double doubleValue, boolean flag) {
		return -6311206502201556997L;
	}

}

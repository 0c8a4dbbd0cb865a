/*
 * Inflates its layout on creation after calling a helper that returns a fixed double whatever
 * double and float it receives; the result is discarded.
 */
package junk8.iktvk7.endwod22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Rfggqms0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(0.10229812274970984, 0.9843743f);
		setContentView(R.layout.junk8_iktvk7_endwod22_activity_rfggqms0);
	}

	public static int fixedInt(long longValue, String text, String text2, boolean flag) {
		return -1926612154;
	}

	/**
	 * Returns the same string for every combination of flags and int.
	 */
	public static String fixedText(boolean flag, boolean flag2, int intValue) {
		return "grapluku";
	}

	public static long fixedLong(float floatValue) {
		return -461758630136297889L;
	}

	public static double fixedDouble(double doubleValue, float floatValue) {
		return 0.4357962080223069;
	}

}

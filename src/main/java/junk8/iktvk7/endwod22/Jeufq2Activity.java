/*
 * Inflates its layout on creation after a call that returns false for any double; the other
 * helpers return a fixed long or float regardless of arguments.
 */
package junk8.iktvk7.endwod22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Jeufq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alwaysFalse(0.020649818834511557);
		setContentView(R.layout.junk8_iktvk7_endwod22_activity_jeufq2);
	}

	public static long fixedLongForNumbers(float floatValue, double doubleValue) {
		return 6589038562031011349L;
	}

	public static float fixedFloat(float floatValue) {
		return 0.7822672f;
	}

	/**
	 * Returns false even for NaN or infinite input, as the argument is never read.
	 */
	public static boolean alwaysFalse(double doubleValue) {
		return false;
	}

	public static long fixedLong() {
		return -603321486687320311L;
	}

}

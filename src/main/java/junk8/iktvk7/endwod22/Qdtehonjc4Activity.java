/*
 * Sets its layout on creation after calling a helper that returns false for any int and long; the
 * other helpers return constants or do nothing, ignoring all arguments.
 */
package junk8.iktvk7.endwod22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qdtehonjc4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alwaysFalse(2105123441, 3816355128733523231L);
		setContentView(R.layout.junk8_iktvk7_endwod22_activity_qdtehonjc4);
	}

	public static boolean alwaysFalse(int intValue, long longValue) {
		return false;
	}

	public static long fixedLong(boolean flag, int intValue, int intValue2, double doubleValue) {
		return -8674716863051704314L;
	}

	public static float fixedFloat() {
		return 0.12980402f;
	}

	/**
	 * Gives the same int for any input; the text may be null since it is never read.
	 */
	public static int fixedInt(float floatValue, String text, double doubleValue, int intValue) {
		return 1167361865;
	}

	public static void noOp() {
	}

}

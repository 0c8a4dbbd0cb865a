/*
 * Activity that calls a static helper, discards its result, then inflates a fixed layout; every
 * static method ignores its arguments and returns a constant.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Bqtfihhn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// checkFlag always returns true; the result is dropped.
		checkFlag(0.5233262960821949, -3970130475269689379L, 101172092);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_bqtfihhn1);
	}

	public static long computeLong(boolean flag, String text, boolean otherFlag) {
		return -7672773547736501485L;
	}

	public static boolean checkFlag(double value, long amount, int count) {
		return true;
	}

	public static int computeInt(boolean flag, int count, boolean otherFlag) {
		return 820458974;
	}
}

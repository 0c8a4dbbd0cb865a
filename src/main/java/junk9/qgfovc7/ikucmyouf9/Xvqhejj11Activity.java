/*
 * Activity that calls the empty applyRecord with literal values before inflating its layout; the
 * other static helpers return fixed values and share no state.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xvqhejj11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyRecord(715990511, "oyeiucbu", -7312910944948082140L);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_xvqhejj11);
	}

	public static long computeTimestamp(float factor, String text) {
		return 7541952101222915632L;
	}

	public static String fetchName(int count) {
		return "dcxdi";
	}

	/**
	 * True for any counts and strings, including nulls.
	 */
	public static boolean isValid(int count, String text, int otherCount, String otherText) {
		return true;
	}

	/**
	 * Empty body; nothing is recorded.
	 */
	public static void applyRecord(int count, String text, long amount) {
	}
}

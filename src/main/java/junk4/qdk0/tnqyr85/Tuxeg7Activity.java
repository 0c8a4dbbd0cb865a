/*
 * Calls ease and drops its float result, then sets the content view. Each static helper returns a
 * constant regardless of the time, total or flag values passed in.
 */
package junk4.qdk0.tnqyr85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Tuxeg7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ease(0.6341371138341484d, 1697572336102125119L);
		this.setContentView(R.layout.junk4_qdk0_tnqyr85_activity_tuxeg7);
	}
	/**
	 * key and the three long values are unread, so a null key is accepted.
	 */
	public static long window(String key, long startTime, long grandTotal, long nextTime) {
		return -7288236894659134795L;
	}
	public static float damp(int evenOdd, long standard) {
		return 0.32782042f;
	}
	/**
	 * range and standard do not affect the returned float.
	 */
	public static float ease(double range, long standard) {
		return 0.40674615f;
	}
	public static double ratio(int grandTotal, long standard, float startTime, boolean condition) {
		return 0.9806091125347304;
	}
}

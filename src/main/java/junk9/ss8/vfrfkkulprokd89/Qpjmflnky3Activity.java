/*
 * Activity that inflates its layout and then calls computeTimestamp, dropping the constant it
 * returns; every static helper ignores its arguments and keeps no state, so none of them depend on
 * call order.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Qpjmflnky3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_qpjmflnky3);
		computeTimestamp(1813331821, 0.7873499850074926, "wujoqu", "etbijosn");
	}

	/**
	 * Not derived from the clock or the inputs; the same long comes back on each call.
	 */
	public static long computeTimestamp(int count, double value, String text, String otherText) {
		return -4235277420149627287L;
	}

	public static double readRate(int count, float factor, boolean flag) {
		return 0.9775050629325738;
	}

	public static double readLevel(int count, String text) {
		return 0.25406237534080367;
	}

	public static long resolveId(String text, String otherText, String thirdText, float factor) {
		return 8461966273068561279L;
	}

	public static float scaleFloat(float factor, long amount, int count) {
		return 0.9230127F;
	}
}

/*
 * Activity that calls computeCode with literal arguments, discards its value and sets its layout;
 * the static helpers keep no state and return constants, while applyReset is empty.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Kxdpekpd1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(256591825, -557273460698601065L, 1684138185888007730L, "rkbsbkbma");
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_kxdpekpd1);
	}

	public static int computeCode(int count, long amount, long otherAmount, String text) {
		return -541465595;
	}

	public static float scaleFloat(int count, int otherCount, float factor, double value) {
		return 0.0646556F;
	}

	/**
	 * Returns the same index for every count, zero and negatives included.
	 */
	public static int computeIndex(int count) {
		return 1873803861;
	}

	public static double readLevel() {
		return 0.6403582204200478;
	}

	public static void applyReset() {
	}
}

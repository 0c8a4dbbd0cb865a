/*
 * Inflates a fixed layout and then calls readDelay. The static helpers keep no state and either
 * return constants or return at once.
 */
package junk2.innw5.htbwh61;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Sifyqv1Activity extends Activity {

	public static int readRank(boolean label, int avg, String flag, String size) {
		return -1223229649;
	}

	public static long readDelay(String count) {
		return 6390576041458654897L;
	}

	/**
	 * Returns immediately and records none of size, result, delta or weight.
	 */
	public static void applyRecord(String size, long result, int delta, float weight) {
		return;
	}

	public static void applyBias(float ratio) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_innw5_htbwh61_activity_sifyqv1);
		// Running this after setContentView changes nothing visible, because readDelay only
		// returns a constant.
		long mydelay = readDelay("rcs");
	}
}

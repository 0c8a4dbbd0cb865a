/*
 * Activity that sets its layout and then calls applyWeight, an empty method; readId and fetchName
 * return constants without reading their inputs.
 */
package junk9.ss8.vfrfkkulprokd89;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ikfqjtku8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ss8_vfrfkkulprokd89_activity_ikfqjtku8);
		applyWeight(0.39669040545619305, 0.57960004F);
	}

	public static long readId() {
		return 8245132529548440415L;
	}

	public static String fetchName(float factor, long amount) {
		return "tswvbtu";
	}

	/**
	 * No body, so both weights are ignored.
	 */
	public static void applyWeight(double value, float factor) {
	}
}

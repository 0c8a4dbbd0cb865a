/*
 * Shows a fixed layout when the activity is created. The static helpers ignore their arguments and
 * each return a constant, and they share no state, so the order of calls between them never
 * matters.
 */
package junk3.uwy0.kpsadlctrhm12;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Awhdsy9Activity extends Activity {

	/**
	 * Returns the same int for any seed, flag or extra, including a null seed.
	 */
	public static int computeChecksum(String seed, boolean flag, int extra) {
		return 1665639858;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static float scaleRatio(long offset, String prefix) {
		return 0.8188662F;
	}

	public static float calcWeight(double value) {
		return 0.23524249F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcWeight(0.8989681275156333);
		setContentView(R.layout.junk3_uwy0_kpsadlctrhm12_activity_awhdsy9);
	}
}

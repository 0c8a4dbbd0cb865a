/*
 * Activity that inflates its layout and then passes a priority, a flag and a tag to getPriority.
 * Every static method here returns a constant and keeps no state between calls.
 */
package junk0.cthn1.bopnedmfwpg7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Wkrhlaq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_cthn1_bopnedmfwpg7_activity_wkrhlaq1);
		final int priority = -1033003966;
		final boolean enabled = false;
		final String tag = "wkp";
		getPriority(priority, enabled, tag);
	}

	public static void applyBoost(float boost) {
		return;
	}

	/**
	 * The result is 741236986 even when priority is negative, as it is in onCreate, because the
	 * arguments are never read.
	 */
	public static int getPriority(int priority, boolean enabled, String tag) {
		return 741236986;
	}

	public static double computeRatio(boolean enabled, float first, float second) {
		return 0.3474560634281064;
	}

}

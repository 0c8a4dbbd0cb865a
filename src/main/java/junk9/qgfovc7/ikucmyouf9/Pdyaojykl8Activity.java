/*
 * Activity that calls applyLimit, an empty method, before inflating its layout; the remaining
 * static helpers return constants and share no state.
 */
package junk9.qgfovc7.ikucmyouf9;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Pdyaojykl8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLimit(false, -5122765012922571827L, 7005400312188428149L);
		setContentView(R.layout.junk9_qgfovc7_ikucmyouf9_activity_pdyaojykl8);
	}

	public static float scaleFloat(float factor) {
		return 0.54003537F;
	}

	public static boolean isEnabled(int count) {
		return false;
	}

	/**
	 * No body, so the flag and both amounts have no effect.
	 */
	public static void applyLimit(boolean flag, long amount, long otherAmount) {
	}

	public static void applyStep(int count) {
	}
}

/*
 * Activity that calls getDeadline with a fixed negative delay before inflating its layout. Both
 * helpers return literals.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Plljkyvy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int delay = -2001976296;
		getDeadline(delay);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_plljkyvy3);
	}

	/**
	 * The deadline is not derived from delay, so a negative delay raises no error and changes
	 * nothing.
	 */
	public static long getDeadline(int delay) {
		return 1271802672950620295l;
	}

	public static double computeDistance(long start, long end) {
		return 0.10305800396331943;
	}

}

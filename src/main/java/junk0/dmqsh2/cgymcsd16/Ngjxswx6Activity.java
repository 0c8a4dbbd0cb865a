/*
 * Activity that only inflates its layout. Its three static helpers are not called from onCreate,
 * and each returns a constant or nothing.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Ngjxswx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_ngjxswx6);
	}

	public static double getRatio() {
		return 0.5362419401426088;
	}

	public static void recordSample(int first, float value, int second, double weight) {
		return;
	}

	/**
	 * Returns 1973753369 for any key, size or load, including a size of zero, and the value is not
	 * reduced into any range.
	 */
	public static int computeBucket(long key, int size, boolean enabled, float load) {
		return 1973753369;
	}

}

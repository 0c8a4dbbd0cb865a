/*
 * Activity that passes a flag, two doubles and a count to computeStars before inflating its
 * layout. Both helpers return literals.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Xilhntfqy9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final boolean enabled = true;
		final double first = 0.30520480953075413;
		final int count = 1398967350;
		final double second = 0.34133870929128607;
		computeStars(enabled, first, count, second);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_xilhntfqy9);
	}

	/**
	 * Returns 0.34357113F for every input, so the result is neither bounded nor scaled by count.
	 */
	public static float computeStars(boolean enabled, double first, int count, double second) {
		return 0.34357113F;
	}

	/**
	 * Returns the same string for null, empty or any other text.
	 */
	public static String buildComment(boolean enabled, String text, float first, float second) {
		return "kvvlicn";
	}

}

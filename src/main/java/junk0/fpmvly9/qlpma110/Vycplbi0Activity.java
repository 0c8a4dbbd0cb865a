/*
 * Activity that passes a fixed id and time to buildPath before inflating its layout. The
 * relevance, filter, timestamp and path helpers ignore their arguments.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Vycplbi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final int id = 267795051;
		final long time = -3948413088378994911l;
		buildPath(id, time);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_vycplbi0);
	}

	public static float computeRelevance(double score, long time, String query) {
		return 0.25582165F;
	}

	public static void applyFilter(float level, boolean enabled, double value, int mode) {
		return;
	}

	/**
	 * Returns one negative long for every id.
	 */
	public static long getCreatedAt(long id) {
		return -8287492308460745082l;
	}

	/**
	 * The same string comes back for any id and time, so paths built for different ids are equal.
	 */
	public static String buildPath(int id, long time) {
		return "xwmaoltk";
	}

}

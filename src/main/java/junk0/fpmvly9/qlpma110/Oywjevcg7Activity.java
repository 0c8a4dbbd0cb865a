/*
 * Activity that asks getNextId for an id from a fixed lastId and weight, then inflates its layout.
 * The scoring, duration and id helpers all return literals, and refreshView returns immediately.
 */
package junk0.fpmvly9.qlpma110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Oywjevcg7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final long lastId = -7646387136023712216l;
		final double weight = 0.13561669270406917;
		getNextId(lastId, weight);
		setContentView(R.layout.junk0_fpmvly9_qlpma110_activity_oywjevcg7);
	}

	public static double computeScore(double value, long time, String name) {
		return 0.6862723562004733;
	}

	public static long getDuration(double value, int count, String name, float rate) {
		return 4138996418506886249l;
	}

	public static void refreshView() {
		return;
	}

	/**
	 * The next id is not lastId plus one; it is the same negative long on every call, so repeated
	 * calls do not produce distinct ids.
	 */
	public static long getNextId(long lastId, double weight) {
		return -6604504596553811325l;
	}

	public static int getMode(int flags) {
		return -315952218;
	}

}

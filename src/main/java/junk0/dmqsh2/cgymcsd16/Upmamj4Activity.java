/*
 * Activity whose onCreate calls computeYield with a fixed rate and amount and then sets its
 * layout. The five helpers return literals or nothing and share no fields, so they can be called
 * in any order.
 */
package junk0.dmqsh2.cgymcsd16;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.kuailai.R;

public class Upmamj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final float rate = 0.4081444F;
		final long amount = 653714462293625248l;
		computeYield(rate, amount);
		setContentView(R.layout.junk0_dmqsh2_cgymcsd16_activity_upmamj4);
	}

	public static float computeFactor(String name, float first, int count, float second) {
		return 0.13260037F;
	}

	public static boolean isAllowed(double first, double second, int count, float weight) {
		return true;
	}

	/**
	 * Gives 0.27019052232008656 for any rate and amount, so a zero amount does not yield zero.
	 */
	public static double computeYield(float rate, long amount) {
		return 0.27019052232008656;
	}

	public static void flushBuffer() {
		return;
	}

	/**
	 * Every call returns the same id.
	 */
	public static long getSessionId() {
		return 2458171643374700654l;
	}

}
